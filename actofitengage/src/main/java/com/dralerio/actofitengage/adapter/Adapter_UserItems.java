/*
 * Lists users with picture, name and email, plus edit and delete icons that report to a shared
 * click listener with the tags "editprofile" and "delete". Tapping a row reports it with an empty
 * tag and highlights it by storing that user's id in uuid. setUuid lets the caller set the
 * highlighted user from outside. Every change rebinds the whole list, so the highlight is
 * recomputed by comparing each row's user id with uuid.
 */
package com.dralerio.actofitengage.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.dralerio.actofitengage.R;
import com.dralerio.actofitengage.api_response.Result_GetAlluser;

import java.util.List;

public class Adapter_UserItems extends RecyclerView.Adapter<Adapter_UserItems.ViewHolder>{

    public static final String TAG="Adapter_UserItems";

    List<Result_GetAlluser> list;
    Context context;
    String uuid;
    byte[] bytes;
    /**
     * Static, so all instances share one listener and the last adapter constructed wins.
     */
    private static RecyclerViewClickListener itemListener;

    public Adapter_UserItems(Context context,List<Result_GetAlluser> list, RecyclerViewClickListener itemListener1) {
        this.list = list;
        this.context = context;
        itemListener = itemListener1;
        uuid="";

    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int position) {
        View view = LayoutInflater.from(context).inflate(R.layout.user_items, viewGroup, false);
        ViewHolder viewHolder = new ViewHolder(view);

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, final int position) {
        Result_GetAlluser alluser=list.get(position);

        final ImageView imgView=viewHolder.imgView;
        final TextView txtName=viewHolder.txtName;
        final TextView txtEmail=viewHolder.txtEmail;

        final ImageView btnEdit=viewHolder.btnEdit;
        final ImageView btnDelete=viewHolder.btnDelete;
        btnEdit.setColorFilter(ContextCompat.getColor(context, R.color.colorblack));

        btnEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Uses the position captured at bind time; the full rebind afterwards refreshes
                // the positions that later clicks use.
                itemListener.recyclerViewListClicked(view,position,"editprofile");
                notifyDataSetChanged();
            }
        });
        btnDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                itemListener.recyclerViewListClicked(view,position,"delete");
                notifyDataSetChanged();
            }
        });

        txtName.setText(alluser.getUsername());
        txtEmail.setText(alluser.getEmail());

        // A null picture shows the default drawable; bytes that cannot be decoded give a null
        // bitmap, which leaves the image empty.
        byte[] imgbyte=alluser.getProfpic();
        if (imgbyte!=null)
        {
            Bitmap bitmap = BitmapFactory.decodeByteArray(imgbyte, 0, imgbyte.length);
            imgView.setImageBitmap(bitmap);
        }else{
            imgView.setImageResource(R.drawable.ppic);
        }
        // highlight the currently selected user
        String SettingID=uuid;
        String SettingID1=alluser.getUserid();
        // Calls equals on the row's user id, so every user in the list must have a non-null id;
        // only exact matches get the highlight colour.
        if (SettingID1.equals(SettingID))
        {
            viewHolder.itemView.setBackgroundColor(Color.parseColor("#00dfff"));
        }else {
            viewHolder.itemView.setBackgroundColor(Color.parseColor("#ffffff"));
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Sets which user is highlighted and rebinds every row so the old highlight is cleared.
     */
    public void setUuid(String uuid) {
        this.uuid = uuid;
        notifyDataSetChanged();
    }

    class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{
        ImageView imgView;
        TextView txtName,txtweight,txtEmail;
        ImageView btnEdit,btnDelete;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            itemView.setOnClickListener(this);
            imgView=itemView.findViewById(R.id.imgview);
            txtName=itemView.findViewById(R.id.txt_username);
            txtEmail=itemView.findViewById(R.id.txtuseremail);
            btnEdit=itemView.findViewById(R.id.btnedit);
            btnDelete=itemView.findViewById(R.id.btnDelete);
        }

        @Override
        public void onClick(View view) {
            // Skips taps that arrive while the row has no adapter position, such as during removal
            // or layout.
            if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
            // The listener is notified before the highlight changes; then the tapped user's id
            // becomes the selection and all rows rebind.
            itemListener.recyclerViewListClicked(view,getAdapterPosition(),"");
            uuid=list.get(getAdapterPosition()).getUserid();
            notifyDataSetChanged();
        }
    }
    public interface RecyclerViewClickListener
    {
        /**
         * st is "editprofile", "delete" or an empty string for a plain row tap.
         */
        void recyclerViewListClicked(View v, int Position, String st);
    }
}
