/*
 * Shows each GroupModel's category as a row and hands the tapped GroupModel to the
 * OnItemClickListener given at construction. The list is empty until setGroupList replaces it, and
 * each replacement redraws every row.
 */
package com.mibevik.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.mibevik.R;
import com.mibevik.models.GroupModel;

import java.util.ArrayList;
import java.util.List;

public class CategoryAdapter extends RecyclerView.Adapter<CategoryAdapter.ViewHolder> {

    /**
     * Starts empty, so getItemCount returns 0 before any data arrives; setGroupList stores the
     * caller's list itself, not a copy.
     */
    private List<GroupModel> groupList = new ArrayList<>();
    private OnItemClickListener onItemClickListener;

    public CategoryAdapter(OnItemClickListener listener) {
        onItemClickListener = listener;
    }

    public void setGroupList(List<GroupModel> groupList) {
        this.groupList = groupList;
        // notifyDataSetChanged rebinds all rows, since no finer change information is worked out.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_category, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        GroupModel groupModel = groupList.get(position);
        holder.categoryTextView.setText(groupModel.getCategory());
    }

    @Override
    public int getItemCount() {
        return groupList.size();
    }

    /**
     * Not static, so onClick can read the adapter's current groupList and listener.
     */
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private TextView categoryTextView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            categoryTextView = itemView.findViewById(R.id.textViewCategoryName);
            // One listener per holder, set when the holder is created, serves every position the
            // holder is later bound to.
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // The position is read at click time rather than bind time, so a recycled holder
            // reports its current row; NO_POSITION, as during a pending data change, is ignored.
            int position = getAdapterPosition();
            if (position != RecyclerView.NO_POSITION) {
                GroupModel clickedGroup = groupList.get(position);
                onItemClickListener.onItemClick(clickedGroup);
            }
        }
    }

    public interface OnItemClickListener {
        void onItemClick(GroupModel groupModel);
    }
}
