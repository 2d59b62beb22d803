/*
 * Looks up the category text and its clickable card once per inflated row, so CategoryAdapter can
 * rebind recycled rows without searching the view tree again.
 */
package com.example.mytodolist.adpters;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.example.mytodolist.R;

public class CategoryViewHolder extends RecyclerView.ViewHolder{

    TextView categoryName;
    CardView categoryClick;

    public CategoryViewHolder(View itemView)
    {
        super(itemView);

        categoryName = itemView.findViewById(R.id.categoryView);
        categoryClick = itemView.findViewById(R.id.categoryClick);
    }
}
