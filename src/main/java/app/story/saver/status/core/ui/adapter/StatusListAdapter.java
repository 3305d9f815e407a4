/*
 * Shows a list of file paths as a grid of tiles. RecyclerView asks for a holder per visible tile,
 * binds it to one path through Glide, and a tap starts ShareActivity with that path under
 * "MY_FILE" and a "file_type" extra. The field keeps the very ArrayList passed in, so getItemCount
 * reports whatever that list holds when it is read.
 */
package app.story.saver.status.core.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.cydanex.name.art.maker.R;
import com.cydanex.name.art.maker.photocompany.storystatus.Activity.ShareActivity;

import java.util.ArrayList;

/**
 * Shows each status file as a tile; a tap opens it in ShareActivity.
 */
public class StatusListAdapter extends RecyclerView.Adapter<StatusListAdapter.ViewHolder> {
    public final Context context;
    public final ArrayList<String> statusPaths;

    public StatusListAdapter(Context context, ArrayList<String> statusPaths) {
        this.context = context;
        this.statusPaths = statusPaths;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.whatsapp_status_list_item, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        String path = statusPaths.get(position);
        // Glide ties the request to context and, on a recycled holder, replaces the load already
        // aimed at that ImageView, so a reused tile does not show its old file.
        Glide.with(context).load(path).into(holder.imageView);
        // A new listener is set on every bind, capturing this position's path, so a recycled tile
        // opens the file it shows now and not the one it was first bound to.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, ShareActivity.class);
                intent.putExtra("MY_FILE", path);
                // Only a path ending exactly in ".mp4" is sent as video; any other ending,
                // including "clip.MP4" or "a.png", is sent as ".jpg".
                intent.putExtra("file_type", path.endsWith(".mp4") ? ".mp4" : ".jpg");
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return statusPaths.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final ImageView imageView;

        public ViewHolder(View itemView) {
            super(itemView);
            // The lookup runs once per holder, not once per bind.
            imageView = itemView.findViewById(R.id.statusThumbnail);
        }
    }
}
