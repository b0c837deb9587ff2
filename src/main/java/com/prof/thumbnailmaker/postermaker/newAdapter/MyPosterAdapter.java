/*
 * Shows the user's saved posters in a RecyclerView, with each cell's image chosen by the form of
 * the template's thumbnail URI. A URI containing "thumb" is loaded as a file. A URI containing
 * "raw" is read as a serialized BitmapDataObject, whose byte array Glide decodes. A
 * NullPointerException during binding falls back to the no_image bitmap. A tap calls
 * clickUserPoster on the context, so the adapter must be created with a MyPosterActivity.
 */
package com.prof.thumbnailmaker.postermaker.newAdapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;
import com.prof.thumbnailmaker.R;
import com.prof.thumbnailmaker.postermaker.create.BitmapDataObject;
import com.prof.thumbnailmaker.postermaker.create.TemplateInfo;
import com.prof.thumbnailmaker.postermaker.newClass.MyPosterActivity;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.util.ArrayList;

public class MyPosterAdapter extends RecyclerView.Adapter<MyPosterAdapter.ViewHolder> {


    Context context;
    /**
     * The constructor replaces this empty list with the caller's list reference, so the caller's
     * later changes show after a notify call.
     */
    private ArrayList<TemplateInfo> templateList = new ArrayList<>();

    public MyPosterAdapter(Context context, ArrayList<TemplateInfo> templateList) {
        this.context = context;
        this.templateList = templateList;

    }



    public class ViewHolder extends RecyclerView.ViewHolder {
        RelativeLayout relative;
        ImageView imageView;


        public ViewHolder(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.kenBurnsView);
        }
    }
    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {

        View v = LayoutInflater.from(context).inflate(R.layout.item_pos_list, viewGroup, false);
        return new ViewHolder(v);

    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder viewHolder, final int position) {

        try {
            // The "thumb" test runs first, so a URI containing both "thumb" and "raw" is loaded as
            // a plain file. A URI containing neither leaves the image from an earlier bind in
            // place.
            if (templateList.get(position).getTHUMB_URI().toString().contains("thumb")) {
                Glide.with(context).load(new File(templateList.get(position).getTHUMB_URI()).getAbsoluteFile())

                        .thumbnail(0.1f)
                        .dontAnimate()
                        .placeholder(R.drawable.no_image)
                        .error(R.drawable.no_image)
                        .into(viewHolder.imageView);


            } else if (templateList.get(position).getTHUMB_URI().toString().contains("raw")) {
                Glide.with(context).load(getBitmapDataObject(Uri.parse(templateList.get(position).getTHUMB_URI()).getPath()).imageByteArray)

                        .thumbnail(0.1f)
                        .dontAnimate()
                        .placeholder(R.drawable.no_image)
                        .error(R.drawable.no_image)
                        .into(viewHolder.imageView);


            }
        } catch (NullPointerException e) {
            e.printStackTrace();

            // Reached for a null thumbnail URI or a failed deserialization. The placeholder is
            // decoded and set directly, without Glide.
            final Bitmap artwork = BitmapFactory.decodeResource(context.getResources(), R.drawable.no_image);
            viewHolder.imageView.setImageBitmap(artwork);

        }






        // The click sends the template id and this bind's position to the activity. Casting a
        // context that is not a MyPosterActivity throws ClassCastException.
        viewHolder.imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((MyPosterActivity)context).clickUserPoster(templateList.get(position).getTEMPLATE_ID(),position);
            }
        });

    }



    /**
     * Reads one serialized object from the given path, and closes the file. It returns null when
     * the file is missing, the read fails or the class is unknown.
     */
    private BitmapDataObject getBitmapDataObject(String path) {
        try (FileInputStream fis = new FileInputStream(new File(path));
             ObjectInputStream is = new ObjectInputStream(fis)) {
            // A file holding some other serialized class throws ClassCastException here, which
            // none of the catches below handles.
            return (BitmapDataObject) is.readObject();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }

        return null;
    }








    @Override
    public int getItemCount() {
        // The cell count follows the shared list's current size.
        return templateList.size();
    }

}
