/*
 * Shows a list of ListItemModel entries in a RecyclerView, one row per entry with its title, its
 * value, a copy button and a share button. onCreateViewHolder inflates a row, and Holder looks up
 * its four views once. onBindViewHolder fills those views for a position and tags both buttons
 * with that entry. A copy tap puts the entry's value on the system clipboard, and a share tap
 * passes the entry to shareListener.
 */
package com.evsanor.androidallid;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import java.util.ArrayList;

public class ListAdapter extends RecyclerView.Adapter<ListAdapter.Holder> {

    private ArrayList<ListItemModel> models;
    private Context context;
    /**
     * Each share tap calls this directly, so it must be assigned before rows can be shared.
     */
    public ShareListener shareListener;

    public ListAdapter(Context context, ArrayList<ListItemModel> models){
        this.context = context;
        this.models = models;

    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Passing the parent with false gives the row the parent's layout params without attaching
        // it, since RecyclerView adds the row itself.
        View view = LayoutInflater.from(context).inflate(R.layout.list_adapter_item, parent, false);
        Holder holder = new Holder(view);
        return holder;

    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {

        final ListItemModel model = models.get(position);
        if(model != null){

            holder.title.setText(model.getTitle());
            holder.value.setText(model.getValue());

            // The tag is reset on every bind, so a recycled row's buttons act on the entry that
            // row now shows.
            holder.copy.setTag(model);
            holder.copy.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ListItemModel item = (ListItemModel) v.getTag();
                    addToClipBoard(item);
                }
            });

            holder.share.setTag(model);
            holder.share.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ListItemModel item = (ListItemModel) v.getTag();
                    shareListener.onShare(item);
                }
            });

        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty instead of failing.
        return models != null ? models.size() : 0;
    }

    private void addToClipBoard(ListItemModel model){
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // The title is joined with "" to form the label, so a null title becomes the text "null".
        ClipData clip = ClipData.newPlainText(model.getTitle() + "", model.getValue());
        clipboard.setPrimaryClip(clip);
    }


    static class Holder extends RecyclerView.ViewHolder{

        TextView title;
        TextView value;
        Button copy;
        Button share;

        Holder(View itemView) {
            super(itemView);
            title = (TextView) itemView.findViewById(R.id.listItemTitle);
            value = (TextView) itemView.findViewById(R.id.listItemValue);
            copy = (Button) itemView.findViewById(R.id.listItemBtnCopy);
            share = (Button) itemView.findViewById(R.id.listItemBtnShare);
        }
    }

    public interface ShareListener{
        void onShare(ListItemModel model);
    }

}
