package com.mibevik;

/**
 * Class containing all of the application's resources.
 */
public final class R {
	private R() {
	}

	/**
	 * Class representing the application's color resources.
	 */
	public static final class color {
		private color() {
		}
		public static final int Transparent = 0x7f060000;
		public static final int admin_color = 0x7f06001c;
		public static final int black = 0x7f060041;
		public static final int button_color = 0x7f060048;
		public static final int chat_user_color = 0x7f06004f;
		public static final int movie_list = 0x7f06025c;
		public static final int page_bg_color = 0x7f060296;
		public static final int profile_color = 0x7f06029f;
		public static final int purple_200 = 0x7f0602a0;
		public static final int purple_500 = 0x7f0602a1;
		public static final int purple_700 = 0x7f0602a2;
		public static final int red = 0x7f0602a3;
		public static final int status_bar_color = 0x7f0602aa;
		public static final int teal_200 = 0x7f0602b1;
		public static final int teal_700 = 0x7f0602b2;
		public static final int text_color = 0x7f0602b3;
		public static final int white = 0x7f0602b6;
	}

	/**
	 * Class representing the application's drawable resources.
	 */
	public static final class drawable {
		private drawable() {
		}
		/** Drawable resource ID: admin_round */
		public static final int admin_round = 0x7f080082;
		public static final int av1 = 0x7f080103;
		public static final int av10 = 0x7f080104;
		public static final int av11 = 0x7f080105;
		public static final int av12 = 0x7f080106;
		public static final int av13 = 0x7f080107;
		public static final int av14 = 0x7f080108;
		public static final int av15 = 0x7f080109;
		public static final int av16 = 0x7f08010a;
		public static final int av17 = 0x7f08010b;
		public static final int av18 = 0x7f08010c;
		/** Drawable resource ID: av2 */
		public static final int av2 = 0x7f08010d;
		/** Drawable resource ID: av3 */
		public static final int av3 = 0x7f08010e;
		/** Drawable resource ID: av4 */
		public static final int av4 = 0x7f08010f;
		/** Drawable resource ID: av5 */
		public static final int av5 = 0x7f080110;
		/** Drawable resource ID: av6 */
		public static final int av6 = 0x7f080111;
		/** Drawable resource ID: av7 */
		public static final int av7 = 0x7f080112;
		/** Drawable resource ID: av8 */
		public static final int av8 = 0x7f080113;
		/** Drawable resource ID: av9 */
		public static final int av9 = 0x7f080114;
		/** Drawable resource ID: baseline_block_24 */
		public static final int baseline_block_24 = 0x7f080117;
		/** Drawable resource ID: baseline_content_copy_24 */
		public static final int baseline_content_copy_24 = 0x7f080118;
		/** Drawable resource ID: baseline_delete_24 */
		public static final int baseline_delete_24 = 0x7f080119;
		/** Drawable resource ID: baseline_group_24 */
		public static final int baseline_group_24 = 0x7f08011a;
		/** Drawable resource ID: baseline_home_24 */
		public static final int baseline_home_24 = 0x7f08011b;
		/** Drawable resource ID: baseline_send_24 */
		public static final int baseline_send_24 = 0x7f08011c;
		/** Drawable resource ID: baseline_touch_app_24 */
		public static final int baseline_touch_app_24 = 0x7f08011d;
		/** Drawable resource ID: circle_grp_bg */
		public static final int circle_grp_bg = 0x7f080126;
		/** Drawable resource ID: circle_img */
		public static final int circle_img = 0x7f080127;
		/** Drawable resource ID: circle_text_bg */
		public static final int circle_text_bg = 0x7f080128;
		/** Drawable resource ID: circular_button */
		public static final int circular_button = 0x7f080129;
		/** Drawable resource ID: d_icon */
		public static final int d_icon = 0x7f08013d;
		/** Drawable resource ID: ic_launcher_background */
		public static final int ic_launcher_background = 0x7f080149;
		/** Drawable resource ID: ic_launcher_foreground */
		public static final int ic_launcher_foreground = 0x7f08014a;
		/** Drawable resource ID: inputtext_round */
		public static final int inputtext_round = 0x7f080153;
		/** Drawable resource ID: message_edit_text_bg */
		public static final int message_edit_text_bg = 0x7f080169;
		/** Drawable resource ID: progressbar_bg */
		public static final int progressbar_bg = 0x7f08019c;
		/** Drawable resource ID: round_button */
		public static final int round_button = 0x7f08019d;
		/** Drawable resource ID: rounded_edge */
		public static final int rounded_edge = 0x7f08019e;
	}

	/**
	 * Class representing the application's id resources.
	 */
	public static final class id {
		private id() {
		}
		/** Id resource ID: Block_BU */
		public static final int Block_BU = 0x7f0a0003;
		/** Id resource ID: CM */
		public static final int CM = 0x7f0a0004;
		/** Id resource ID: CM_BU */
		public static final int CM_BU = 0x7f0a0005;
		/** Id resource ID: CM_DU */
		public static final int CM_DU = 0x7f0a0006;
		/** Id resource ID: CM_SU */
		public static final int CM_SU = 0x7f0a0007;
		/** Id resource ID: Delete_BU */
		public static final int Delete_BU = 0x7f0a0009;
		/** Id resource ID: LLtoolbar */
		public static final int LLtoolbar = 0x7f0a000b;
		/** Id resource ID: Live_Request */
		public static final int Live_Request = 0x7f0a000c;
		/** Id resource ID: Sname */
		public static final int Sname = 0x7f0a0014;
		/** Id resource ID: admin_msg */
		public static final int admin_msg = 0x7f0a0057;
		/** Id resource ID: admin_msg_time */
		public static final int admin_msg_time = 0x7f0a0058;
		/** Id resource ID: admin_name */
		public static final int admin_name = 0x7f0a0059;
		/** Id resource ID: avatar_recycle */
		public static final int avatar_recycle = 0x7f0a00a8;
		/** Id resource ID: banner_groups */
		public static final int banner_groups = 0x7f0a00ac;
		/** Id resource ID: banner_main */
		public static final int banner_main = 0x7f0a00ae;
		/** Id resource ID: banner_profile */
		public static final int banner_profile = 0x7f0a00af;
		/** Id resource ID: chat_recycle */
		public static final int chat_recycle = 0x7f0a00c8;
		/** Id resource ID: copy_msg */
		public static final int copy_msg = 0x7f0a00de;
		/** Id resource ID: drawer */
		public static final int drawer = 0x7f0a0104;
		/** Id resource ID: enter_Mname */
		public static final int enter_Mname = 0x7f0a0112;
		/** Id resource ID: fragmentContainer */
		public static final int fragmentContainer = 0x7f0a0130;
		/** Id resource ID: gnameTextView */
		public static final int gnameTextView = 0x7f0a0136;
		/** Id resource ID: group_banner */
		public static final int group_banner = 0x7f0a013a;
		/** Id resource ID: grp_msg */
		public static final int grp_msg = 0x7f0a013e;
		/** Id resource ID: grp_sname */
		public static final int grp_sname = 0x7f0a013f;
		/** Id resource ID: image */
		public static final int image = 0x7f0a014c;
		/** Id resource ID: imageView_avatar */
		public static final int imageView_avatar = 0x7f0a014e;
		/** Id resource ID: list_of_group_recycle */
		public static final int list_of_group_recycle = 0x7f0a0168;
		/** Id resource ID: menu_home */
		public static final int menu_home = 0x7f0a0183;
		/** Id resource ID: movie_click */
		public static final int movie_click = 0x7f0a018e;
		/** Id resource ID: movie_click2 */
		public static final int movie_click2 = 0x7f0a018f;
		/** Id resource ID: movie_click3 */
		public static final int movie_click3 = 0x7f0a0190;
		/** Id resource ID: movie_click5 */
		public static final int movie_click5 = 0x7f0a0191;
		/** Id resource ID: movie_name */
		public static final int movie_name = 0x7f0a0192;
		/** Id resource ID: movie_name5 */
		public static final int movie_name5 = 0x7f0a0193;
		/** Id resource ID: navmenu */
		public static final int navmenu = 0x7f0a01bd;
		/** Id resource ID: open_link */
		public static final int open_link = 0x7f0a01ce;
		/** Id resource ID: profile_next */
		public static final int profile_next = 0x7f0a01e1;
		/** Id resource ID: progress_bar */
		public static final int progress_bar = 0x7f0a01e2;
		/** Id resource ID: recyclerView */
		public static final int recyclerView = 0x7f0a01e8;
		/** Id resource ID: recyclerViewCategories */
		public static final int recyclerViewCategories = 0x7f0a01e9;
		/** Id resource ID: select_avatar_text */
		public static final int select_avatar_text = 0x7f0a021a;
		/** Id resource ID: send_msg */
		public static final int send_msg = 0x7f0a021e;
		/** Id resource ID: textView */
		public static final int textView = 0x7f0a0262;
		/** Id resource ID: textViewCategoryName */
		public static final int textViewCategoryName = 0x7f0a0263;
		/** Id resource ID: textView_join */
		public static final int textView_join = 0x7f0a0264;
		/** Id resource ID: textview */
		public static final int textview = 0x7f0a026f;
		/** Id resource ID: textview_select_avatar */
		public static final int textview_select_avatar = 0x7f0a0270;
		/** Id resource ID: toolbar */
		public static final int toolbar = 0x7f0a0276;
		/** Id resource ID: toolbar_group */
		public static final int toolbar_group = 0x7f0a0277;
		/** Id resource ID: tvVallidUserName */
		public static final int tvVallidUserName = 0x7f0a0283;
		/** Id resource ID: user_msg */
		public static final int user_msg = 0x7f0a0289;
		/** Id resource ID: user_msg_time */
		public static final int user_msg_time = 0x7f0a028a;
		/** Id resource ID: user_sname */
		public static final int user_sname = 0x7f0a028b;
		/** Id resource ID: username */
		public static final int username = 0x7f0a028c;
	}

	/**
	 * Class representing the application's layout resources.
	 */
	public static final class layout {
		private layout() {
		}
		/** Layout resource ID: activity_chat_page */
		public static final int activity_chat_page = 0x7f0d001c;
		/** Layout resource ID: activity_group_links */
		public static final int activity_group_links = 0x7f0d001d;
		/** Layout resource ID: activity_list_of_groups */
		public static final int activity_list_of_groups = 0x7f0d001e;
		/** Layout resource ID: activity_main */
		public static final int activity_main = 0x7f0d001f;
		/** Layout resource ID: activity_user_profile */
		public static final int activity_user_profile = 0x7f0d0020;
		/** Layout resource ID: admin_chat */
		public static final int admin_chat = 0x7f0d0021;
		/** Layout resource ID: fragment_categories */
		public static final int fragment_categories = 0x7f0d0040;
		/** Layout resource ID: image_layout */
		public static final int image_layout = 0x7f0d0041;
		/** Layout resource ID: item_category */
		public static final int item_category = 0x7f0d0042;
		/** Layout resource ID: item_link */
		public static final int item_link = 0x7f0d0043;
		/** Layout resource ID: list_of_groups */
		public static final int list_of_groups = 0x7f0d0044;
		/** Layout resource ID: nav_header */
		public static final int nav_header = 0x7f0d008b;
		/** Layout resource ID: user_chat */
		public static final int user_chat = 0x7f0d0096;
	}

	/**
	 * Class representing the application's menu resources.
	 */
	public static final class menu {
		private menu() {
		}
		/** Menu resource ID: main_menu */
		public static final int main_menu = 0x7f0f0001;
		/** Menu resource ID: popup_admin */
		public static final int popup_admin = 0x7f0f0003;
		/** Menu resource ID: popup_admin_to_block_users */
		public static final int popup_admin_to_block_users = 0x7f0f0004;
		/** Menu resource ID: user_admin_popup_menu */
		public static final int user_admin_popup_menu = 0x7f0f0005;
		/** Menu resource ID: user_del_popup_menu */
		public static final int user_del_popup_menu = 0x7f0f0006;
	}

	/**
	 * Class representing the application's mipmap resources.
	 */
	public static final class mipmap {
		private mipmap() {
		}
		/** Mipmap resource ID: ic_launcher */
		public static final int ic_launcher = 0x7f100000;
		/** Mipmap resource ID: ic_launcher_round */
		public static final int ic_launcher_round = 0x7f100001;
	}

	/**
	 * Class representing the application's string resources.
	 */
	public static final class string {
		private string() {
		}
		/** String resource ID: app_name */
		public static final int app_name = 0x7f130052;
		/** String resource ID: applovin_banner_id */
		public static final int applovin_banner_id = 0x7f130056;
		/** String resource ID: applovin_interstials_id */
		public static final int applovin_interstials_id = 0x7f13005a;
		/** String resource ID: close */
		public static final int close = 0x7f13006b;
		/** String resource ID: default_web_client_id */
		public static final int default_web_client_id = 0x7f13007e;
		/** String resource ID: firebase_database_url */
		public static final int firebase_database_url = 0x7f130085;
		/** String resource ID: gcm_defaultSenderId */
		public static final int gcm_defaultSenderId = 0x7f130086;
		/** String resource ID: google_api_key */
		public static final int google_api_key = 0x7f130087;
		/** String resource ID: google_app_id */
		public static final int google_app_id = 0x7f130088;
		/** String resource ID: google_crash_reporting_api_key */
		public static final int google_crash_reporting_api_key = 0x7f130089;
		/** String resource ID: google_storage_bucket */
		public static final int google_storage_bucket = 0x7f13008a;
		/** String resource ID: open */
		public static final int open = 0x7f1300ef;
		/** String resource ID: project_id */
		public static final int project_id = 0x7f1300f5;
	}

	/**
	 * Class representing the application's style resources.
	 */
	public static final class style {
		private style() {
		}
		/** Style resource ID: ShapeAppearanceOverlay */
		public static final int ShapeAppearanceOverlay = 0x7f140193;
		/** Style resource ID: Theme_Mibevik */
		public static final int Theme_Mibevik = 0x7f140236;
		/** Style resource ID: ToolbarColoredBackArrow */
		public static final int ToolbarColoredBackArrow = 0x7f1402f6;
		/** Style resource ID: progressBarBlue */
		public static final int progressBarBlue = 0x7f140486;
	}

	/**
	 * Class representing the application's xml resources.
	 */
	public static final class xml {
		private xml() {
		}
		/** XML resource ID: backup_rules */
		public static final int backup_rules = 0x7f160001;
		/** XML resource ID: data_extraction_rules */
		public static final int data_extraction_rules = 0x7f160002;
		/** XML resource ID: network_security_config */
		public static final int network_security_config = 0x7f160003;
	}
}
