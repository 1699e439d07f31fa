/*
 * Shows a list of images in a RecyclerView and reports taps on them. Each row is an ImageView
 * filled from the drawable resource id held by an ImageData. The adapter hands its listener to
 * every view holder it creates, and each holder reports a tap on its image by adapter position.
 */
package com.mibevik;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.mibevik.models.ImageData;

import java.util.List;

public class ImageListAdapter extends RecyclerView.Adapter<ImageListAdapter.ImageViewHolder> {
    private OnAvataarClickListener onAvataarClickListener;
    public static class ImageViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{
        public ImageView image;
        OnAvataarClickListener onUserAvataarClickListener;
        public ImageViewHolder(@NonNull View itemView, OnAvataarClickListener onUserAvataarClickListener) {
            super(itemView);
            this.onUserAvataarClickListener=onUserAvataarClickListener;
            image=itemView.findViewById(R.id.image);
            // Only the image view takes clicks, not the whole row.
            image.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // RecyclerView gives NO_POSITION (-1) here while the holder is not bound to a data
            // position, and the listener receives that value unchanged.
            onUserAvataarClickListener.onAvatarClick(getAdapterPosition());
        }
    }
    private List<ImageData> imageList;
    public ImageListAdapter(List<ImageData> imageList, OnAvataarClickListener onAvataarClickListener) {
        // The list is kept by reference, not copied, so later edits to it show up only on later
        // binds.
        this.imageList = imageList;
        this.onAvataarClickListener=onAvataarClickListener;
    }
    @NonNull
    @Override
    public ImageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.image_layout, parent, false);
        return new ImageViewHolder(view,onAvataarClickListener);
    }

    @Override
    public void onBindViewHolder(@NonNull ImageViewHolder holder, int position) {
        ImageData image = imageList.get(position);
        // getResourceId must return a drawable resource id such as R.drawable.av1, because
        // setImageResource loads it as one.
        holder.image.setImageResource(image.getResourceId());
    }

    @Override
    public int getItemCount() {
        return imageList.size();
    }
    /**
     * The position passed to onAvatarClick indexes the list that was given to the constructor.
     */
    public interface OnAvataarClickListener{
        void onAvatarClick(int position);
    }
}
