/*
 * Binds each GroupsModal to a row of the list_of_groups layout, showing its gname, msg and sname.
 * A tap anywhere on a row is passed, with the row's adapter position, to the listener given at
 * construction.
 */
package com.mibevik;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.mibevik.models.GroupsModal;

import java.util.List;

    public class ListOfGrpAdapter extends RecyclerView.Adapter<ListOfGrpAdapter.MovieViewholder> {
    private List<GroupsModal>groupList;
    private Context context;
    private OnMnameClickListener monMnameClickListener;
    /**
     * As an inner class, each holder keeps a reference to its adapter. The click listener arrives
     * through the constructor rather than from the adapter field.
     */
    public class MovieViewholder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView name,groupmsg,age,sname;


        OnMnameClickListener onMnameClickListener;
        public MovieViewholder(@NonNull View itemView, OnMnameClickListener onMnameClickListener) {
            super(itemView);
            name=itemView.findViewById(R.id.movie_name);
            groupmsg=itemView.findViewById(R.id.grp_msg);
            sname=itemView.findViewById(R.id.grp_sname);
            this.onMnameClickListener=onMnameClickListener;
            // The whole row view is the click target here, unlike ImageListAdapter, which listens
            // only on its image.
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
                // The listener indexes its own list with this position, so it must hold the same
                // list that was passed to this adapter.
                onMnameClickListener.onGroupClick(getAdapterPosition());
        }


    }
    private static final String TAG = "MyActivity";


    public ListOfGrpAdapter(List<GroupsModal> groupList, Context context ,OnMnameClickListener onMnameClickListener) {
        this.groupList = groupList;
        this.context = context;
        this.monMnameClickListener=onMnameClickListener;


    }

    @NonNull
    @Override
    public MovieViewholder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_of_groups, parent, false);
        return new MovieViewholder(v,monMnameClickListener);
    }

    @Override
    public void onBindViewHolder(@NonNull MovieViewholder holder, int position) {
        // position runs from 0 to getItemCount() - 1. Each text field is overwritten on every
        // bind, so recycled rows keep no stale text.
        GroupsModal group = groupList.get(position);
        holder.name.setText(group.getGname());
        holder.groupmsg.setText(group.getMsg());

        holder.sname.setText(group.getSname());


    }

    @Override
    public int getItemCount() {
        // The count follows groupList's size at the moment RecyclerView asks.
        return groupList.size();
    }


    public interface OnMnameClickListener{
        /**
         * Implemented by ListOfGroups, which opens or checks the group at that position.
         */
        void onGroupClick(int position);

    }

}
