/*
 * Lists LinkModel entries by name and, when a name is tapped, opens that link's URL through an
 * ACTION_VIEW intent. setLinks supplies the list and redraws every row.
 */
package com.mibevik.adapters;

import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mibevik.R;
import com.mibevik.models.LinkModel;

import java.util.List;

public class LinkAdapter extends RecyclerView.Adapter<LinkAdapter.ViewHolder> {

    /**
     * Has no initial list, so setLinks must run before the RecyclerView asks for getItemCount.
     */
    private List<LinkModel> linkList;

    public void setLinks(List<LinkModel> linkList) {
        this.linkList = linkList;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_link, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // A new listener is set on every bind and replaces the one from the holder's previous row,
        // so a tap opens the link bound here.
        LinkModel link = linkList.get(position);
        holder.gnameTextView.setText(link.getGname());

        // Set an OnClickListener for the TextView
        holder.gnameTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Get the link from the LinkModel
                String url = link.getGlink();

                // Create an intent to navigate to the link
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                // The activity is started from the tapped view's context, with the glink string
                // passed to Uri.parse unchanged.
                v.getContext().startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return linkList.size();
    }

    /**
     * Static, because the click handling lives in onBindViewHolder and the holder only caches the
     * TextView.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        private TextView gnameTextView;

        public ViewHolder(View itemView) {
            super(itemView);
            gnameTextView = itemView.findViewById(R.id.gnameTextView);
        }
    }
}
