/*
 * A ViewPager2 built in code is the whole content; its adapter reads the activity's images list
 * and inflates item_image_bro for each page. The extras bundle supplies the list and the starting
 * page; without it the pager has no pages.
 */
package com.PririTec.jxkj.photo;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.PririTec.jxkj.databinding.ItemImageBroBinding;
import com.jalnoza.common.http.ApiConstants;

import java.util.ArrayList;

/**
 * Full-screen image browser. It pages through the "images" urls starting at "currentItem";
 * tapping an image closes it.
 */
public class PictureBrowsingActivity extends AppCompatActivity {

    /**
     * Stays an empty list unless the extras hold images, so getItemCount is 0 instead of failing
     * on null.
     */
    private ArrayList<String> images = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ViewPager2 viewPager = new ViewPager2(this);
        viewPager.setBackgroundColor(Color.BLACK);
        setContentView(viewPager);

        Bundle bundle = getIntent().getExtras();
        int currentItem = 0;
        if (bundle != null) {
            if (bundle.getStringArrayList("images") != null) {
                images = bundle.getStringArrayList("images");
            }
            // getInt gives 0 when the key is absent, so the browser starts at the first image.
            currentItem = bundle.getInt("currentItem");
        }
        viewPager.setAdapter(new ImageAdapter());
        // false jumps without the scroll animation; ViewPager2 clamps the index to the last page,
        // so currentItem 5 with three images opens page 2.
        viewPager.setCurrentItem(currentItem, false);
    }

    private class ImageAdapter extends RecyclerView.Adapter<ImageHolder> {

        @NonNull
        @Override
        public ImageHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            ItemImageBroBinding itemBinding = ItemImageBroBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            // Set once per holder at creation, since every page closes the activity the same way
            // regardless of position.
            itemBinding.image.setOnClickListener(v -> finish());
            return new ImageHolder(itemBinding);
        }

        @Override
        public void onBindViewHolder(@NonNull ImageHolder holder, int position) {
            holder.itemBinding.image.displayImage(ApiConstants.getImageUrl(images.get(position)));
        }

        @Override
        public int getItemCount() {
            return images.size();
        }
    }

    private static class ImageHolder extends RecyclerView.ViewHolder {
        final ItemImageBroBinding itemBinding;

        ImageHolder(ItemImageBroBinding itemBinding) {
            super(itemBinding.getRoot());
            this.itemBinding = itemBinding;
        }
    }
}
