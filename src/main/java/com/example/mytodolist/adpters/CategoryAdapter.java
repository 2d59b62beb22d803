/*
 * Shows category names as a row of cards with one card highlighted. The highlighted position lives
 * in row_index, which every bound row reads. A tap stores the tapped position there, redraws all
 * rows so both the old and new highlight repaint, then reports the position and name to the
 * CategoryClickedListener. A long press only reports to the listener and leaves the highlight
 * alone. Colours come from theme attributes, so they follow the active theme.
 */
package com.example.mytodolist.adpters;

import android.content.Context;
import android.content.res.Resources;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.mytodolist.R;
import com.example.mytodolist.clickListener.CategoryClickedListener;

import java.util.ArrayList;

public class CategoryAdapter extends RecyclerView.Adapter<CategoryViewHolder> {

    Context context;
    ArrayList<String> categoryList;
    /**
     * Starts at 0, so the first category is highlighted before any tap; each bind compares its own
     * position against this value.
     */
    private int row_index = 0;
    CategoryClickedListener listener;

    public CategoryAdapter(Context context, ArrayList<String> categoryList, CategoryClickedListener listener)
    {
        this.context = context;
        this.categoryList = categoryList;
        this.listener = listener;
    }

    @NonNull
    @Override
    public CategoryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType)
    {
        View itemView = LayoutInflater.from(context).inflate(R.layout.category_item_layout, parent, false);
        return new CategoryViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final CategoryViewHolder holder, final int position)
    {
        holder.categoryName.setText(categoryList.get(position));
        holder.categoryClick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                row_index = holder.getAdapterPosition();
                // Rebinds every row rather than just two, because the adapter does not remember
                // which position was highlighted before the tap.
                notifyDataSetChanged();
                listener.CategoryClick(row_index, categoryList.get(row_index));
            }
        });

        holder.categoryClick.setOnLongClickListener(new View.OnLongClickListener()
        {
            @Override
            public boolean onLongClick(View v) {
                listener.CategoryLongClick(holder.getAdapterPosition(), categoryList.get(holder.getAdapterPosition()));
                // Returning true consumes the long press so the card's ordinary click listener
                // does not also fire.
                return true;
            }
        });

        if(row_index == position)
        {
            TypedValue typedValue = new TypedValue();
            context.getTheme().resolveAttribute(R.attr.circle_color, typedValue, true);
            int color = typedValue.data;

            holder.categoryClick.setCardBackgroundColor(color);
            holder.categoryName.setTextColor(context.getResources().getColor(R.color.white));
        } else
            {
                TypedValue typedValue = new TypedValue();
                Resources.Theme theme = context.getTheme();
                // The same TypedValue is reused for the text colour below; data is copied into a
                // local before the second resolve overwrites it.
                theme.resolveAttribute(R.attr.card_color, typedValue, true);
                int color = typedValue.data;

                holder.categoryClick.setCardBackgroundColor(color);

                //set theme color to textView
                theme.resolveAttribute(R.attr.circle_color, typedValue, true);
                int textColor = typedValue.data;
                holder.categoryName.setTextColor(textColor);
            }
    }

    @Override
    public int getItemCount()
    {
        return categoryList.size();
    }
}
