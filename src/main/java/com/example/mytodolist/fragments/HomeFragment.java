/*
 * Runs the home screen: a horizontal strip of categories above the stored tasks, shown as a
 * 3-column grid or as a single-column list. init loads categories and tasks from shared
 * preferences, keeps the full task list in OriginalTaskItems and shows a filtered copy in
 * taskItems. A category tap refilters taskItems, and long presses delete a task or a user-added
 * category and write the full lists back. isViewChange records the layout, and every adapter
 * rebuild keeps that layout.
 */
package com.example.mytodolist.fragments;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.mytodolist.R;
import com.example.mytodolist.activities.TaskCreate;
import com.example.mytodolist.activities.TaskEdit;
import com.example.mytodolist.adpters.CategoryAdapter;
import com.example.mytodolist.adpters.TaskAdapter;
import com.example.mytodolist.clickListener.CategoryClickedListener;
import com.example.mytodolist.clickListener.TaskClickedListener;
import com.example.mytodolist.model.TaskModel;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.gson.Gson;

import java.util.ArrayList;

public class HomeFragment extends Fragment implements CategoryClickedListener, TaskClickedListener {

    LinearLayoutManager categoryLayoutManager;
    LinearLayoutManager listLayoutManager;

    RecyclerView categoryRecycler, taskRecycler;
    CategoryAdapter categoryAdapter;
    TaskAdapter taskAdapter;

    ArrayList<String> categoryList = new ArrayList<>();
    /**
     * The tasks currently displayed, either all of them or those of one category; adapter
     * positions index into this list.
     */
    ArrayList<TaskModel> taskItems = new ArrayList<>();
    /**
     * The full task list that category filters are drawn from and that deletes persist.
     */
    ArrayList<TaskModel> OriginalTaskItems = new ArrayList<>();

    GridLayoutManager gridLayoutManager;
    ImageView viewChange;
    /**
     * False while the grid layout is shown and true in list mode. Each adapter is built with a
     * final flag that is true exactly when the grid is used.
     */
    boolean isViewChange = false;

    ImageView firstImage;
    LinearLayout firstText;

    SharedPreferences themePref;
    String themesName;

    public HomeFragment() {
        // Required empty public constructor
    }

    public static HomeFragment newInstance() {
        HomeFragment fragment = new HomeFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_home, container, false);
        init(view);

        // Swaps between grid and list. Leaving grid mode builds the adapter with false and a
        // linear layout. Leaving list mode builds it with false as well and a 3-column grid. The
        // flag flips only after the new adapter is set.
        viewChange.setOnClickListener(v -> {

            if (!isViewChange) {
                viewChange.setImageResource(R.drawable.ic_grid_view);

                // Reuses the click listener held by the current adapter, so taps still reach this
                // fragment.
                taskAdapter = new TaskAdapter(
                        getContext(), taskItems, taskAdapter.listener, isViewChange);
                taskRecycler.setAdapter(taskAdapter);

                listLayoutManager = new LinearLayoutManager(getContext());
                taskRecycler.setLayoutManager(listLayoutManager);

                isViewChange = true;
            } else {
                viewChange.setImageResource(R.drawable.ic_list_view);

                taskAdapter = new TaskAdapter(
                        getContext(), taskItems, taskAdapter.listener, isViewChange);
                taskRecycler.setAdapter(taskAdapter);

                gridLayoutManager = new GridLayoutManager(getContext(), 3);
                taskRecycler.setLayoutManager(gridLayoutManager);

                isViewChange = false;
            }
        });

        return view;
    }

    /**
     * Looks up the views, reads the theme name and loads categories and tasks. It then shows the
     * empty-state art when there are no tasks and attaches both adapters, with tasks starting in
     * grid mode.
     */
    private void init(View view) {

        categoryRecycler = view.findViewById(R.id.categoryRecycler);
        taskRecycler = view.findViewById(R.id.taskRecycler);

        viewChange = view.findViewById(R.id.viewChange);
        firstImage = view.findViewById(R.id.firstImage);
        firstText = view.findViewById(R.id.firstText);

        themePref = PreferenceManager.getDefaultSharedPreferences(getContext());
        themesName = themePref.getString("myThemes", "default");

        // Load categories, creating the defaults on first run
        categoryList = TaskCreate.readCategoryFromPref(getContext());
        // No saved categories means a first run. The seven defaults are written at indices 0 to 6
        // and saved, with "All" at index 0, which CategoryClick treats as "no filter".
        if (categoryList == null) {
            categoryList = new ArrayList<>();
            categoryList.add(0, "All");
            categoryList.add(1, "Personal");
            categoryList.add(2, "Work");
            categoryList.add(3, "Workout");
            categoryList.add(4, "WishList");
            categoryList.add(5, "Birthday");
            categoryList.add(6, "Anniversary");
            writeCategoryInPref(requireActivity(), categoryList);
        }

        // Load saved tasks
        taskItems = TaskCreate.readTaskFromPref(getContext());
        if (taskItems == null) {
            taskItems = new ArrayList<>();
        }

        // The empty-state image depends on the saved theme. A theme name outside these seven keeps
        // the layout's own image.
        if(taskItems.size() == 0) {
            firstImage.setVisibility(View.VISIBLE);
            firstText.setVisibility(View.VISIBLE);
            if (themesName.equals("default")) {
                firstImage.setImageResource(R.drawable.ic_no_task___default);
            } else if (themesName.equals("dark")) {
                firstImage.setImageResource(R.drawable.ic_pre_image_for_no_task);
            } else if (themesName.equals("blue")) {
                firstImage.setImageResource(R.drawable.ic_no_task_mayablue);
            } else if (themesName.equals("green")) {
                firstImage.setImageResource(R.drawable.ic_no_task_carribeangreen);
            } else if (themesName.equals("red")) {
                firstImage.setImageResource(R.drawable.ic_no_task_scarlet);
            } else if (themesName.equals("orange")) {
                firstImage.setImageResource(R.drawable.ic_no_task_neoncarrot);
            } else if (themesName.equals("purple")) {
                firstImage.setImageResource(R.drawable.ic_no_task_midpurple);
            }
        } else {
            firstImage.setVisibility(View.GONE);
            firstText.setVisibility(View.GONE);
        }
        // Copies the references so that clearing taskItems during filtering leaves the full list
        // intact.
        OriginalTaskItems.clear();
        OriginalTaskItems.addAll(taskItems);

        categoryAdapter = new CategoryAdapter(getContext(), categoryList, this);
        // isViewChange is false here, so the adapter gets true to match the grid layout set next.
        taskAdapter = new TaskAdapter(getContext(), taskItems, this, !isViewChange);

        gridLayoutManager = new GridLayoutManager(getContext(), 3);
        taskRecycler.setLayoutManager(gridLayoutManager);

        categoryRecycler.setHasFixedSize(true);
        taskRecycler.setHasFixedSize(true);

        categoryLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        categoryRecycler.setLayoutManager(categoryLayoutManager);

        categoryRecycler.setAdapter(categoryAdapter);
        taskRecycler.setAdapter(taskAdapter);
    }

    /**
     * Saves the category list as JSON under "my categories", the same key CategoryLongClick
     * writes.
     */
    public void writeCategoryInPref(Context context, ArrayList<String> category) {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = preferences.edit();

        Gson gson = new Gson();
        String itemsAsString = gson.toJson(category);
        editor.putString("my categories", itemsAsString);
        editor.apply();
    }

    /**
     * Rebuilds taskItems from the full list. Position 0 shows every task, and any other position
     * keeps tasks whose category equals the tapped name.
     */
    @Override
    public void CategoryClick(int position, String categoryName) {
        if (position == 0) {
            taskItems.clear();

            taskItems.addAll(OriginalTaskItems);

        } else {
            taskItems.clear();
            for (int i = 0; i < OriginalTaskItems.size(); i++) {
                if (OriginalTaskItems.get(i).getTaskCategory().equals(categoryName)) {
                    taskItems.add(OriginalTaskItems.get(i));
                }
            }
        }

        // The flag is flipped only to build the adapter and then restored, so the layout does not
        // change. Grid mode gets a grid and true, and list mode gets a linear layout and false.
        if (!isViewChange) {
            isViewChange = true;

            taskAdapter = new TaskAdapter(getContext(), taskItems, this, isViewChange);

            gridLayoutManager = new GridLayoutManager(getContext(), 3);
            taskRecycler.setLayoutManager(gridLayoutManager);

            taskRecycler.setAdapter(taskAdapter);

            isViewChange = false;
        } else {
            isViewChange = false;

            taskAdapter = new TaskAdapter(getContext(), taskItems, this, isViewChange);
            listLayoutManager = new LinearLayoutManager(getContext());
            taskRecycler.setLayoutManager(listLayoutManager);
            taskRecycler.setAdapter(taskAdapter);

            isViewChange = true;
        }
    }

    @Override
    public void CategoryLongClick(int position, String name) {
        // The built-in categories cannot be deleted
        if (position > 6) {
            // Index 6 is the last default category, so only categories added after the seven
            // defaults can be deleted.
            MaterialAlertDialogBuilder dialogBuilder =
                    new MaterialAlertDialogBuilder(getContext(), R.style.MaterialAlertDialog_rounded);
            dialogBuilder.setTitle("Delete Category");
            dialogBuilder.setMessage("All the tasks in this category will be deleted.");
            dialogBuilder.setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // Deletes every task of the category from both lists. i is decremented after
                    // each removal so the next task, shifted into slot i, is not skipped.
                    for (int i = 0; i < OriginalTaskItems.size(); i++) {
                        if (OriginalTaskItems.get(i).getTaskCategory().equals(name)) {
                            taskItems.remove(OriginalTaskItems.get(i));
                            OriginalTaskItems.remove(i);
                            i--;
                        }
                    }
                    taskAdapter.notifyDataSetChanged();

                    // Removes the category by its strip position. Both the categories and the
                    // remaining full task list are then saved.
                    categoryList.remove(position);
                    categoryAdapter.notifyItemRemoved(position);

                    SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(getContext());
                    SharedPreferences.Editor editor = preferences.edit();

                    Gson gson = new Gson();
                    String itemsAsString = gson.toJson(categoryList);
                    editor.putString("my categories", itemsAsString);
                    editor.apply();

                    String tasksAsString = gson.toJson(OriginalTaskItems);
                    editor.putString(TaskEdit.MY_TASK_PREF, tasksAsString);
                    editor.apply();

                }
            });
            dialogBuilder.setNegativeButton(android.R.string.no, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.cancel();
                }
            });
            // show() returns at once, so the adapter rebuild below runs before the user answers
            // the dialog; the yes-handler notifies the rebuilt adapter.
            dialogBuilder.show();

            // Rebuilds the task adapter in the current layout, using the same flag steps as
            // CategoryClick.
            if (!isViewChange) {
                isViewChange = true;

                taskAdapter = new TaskAdapter(getContext(), taskItems, this, isViewChange);

                gridLayoutManager = new GridLayoutManager(getContext(), 3);
                taskRecycler.setLayoutManager(gridLayoutManager);

                taskRecycler.setAdapter(taskAdapter);

                isViewChange = false;
            } else {
                isViewChange = false;

                taskAdapter = new TaskAdapter(getContext(), taskItems, this, isViewChange);
                listLayoutManager = new LinearLayoutManager(getContext());
                taskRecycler.setLayoutManager(listLayoutManager);
                taskRecycler.setAdapter(taskAdapter);

                isViewChange = true;
            }
        }
    }

    /**
     * Request code passed with the TaskEdit launch below.
     */
    private final int REQ_TASK_CODE = 250;
    @Override
    public void TaskClick(int position) {

        // position indexes the filtered taskItems; "pos" is the task's index in the whole list.
        String taskName = taskItems.get(position).getTaskName();
        String taskDescription = taskItems.get(position).getTaskDescription();
        String taskDate = taskItems.get(position).getTaskDate();
        String taskTime = taskItems.get(position).getTaskTime();
        String taskReminder = taskItems.get(position).getTaskReminder();
        String taskLocation = taskItems.get(position).getTaskLocation();
        String taskCategory = taskItems.get(position).getTaskCategory();
        String taskPriority = taskItems.get(position).getTaskPriority();
        String taskPath = taskItems.get(position).getImagePath();
        int catID = taskItems.get(position).getCategoryID();
        boolean isComplete = taskItems.get(position).isCompleted();

        // Each field of the tapped task is sent as an extra under the keys TaskEdit reads.
        Intent taskEdit = new Intent(getContext(), TaskEdit.class);
        taskEdit.putExtra("TaskName", taskName);
        taskEdit.putExtra("Des", taskDescription);
        taskEdit.putExtra("date", taskDate);
        taskEdit.putExtra("time", taskTime);
        taskEdit.putExtra("reminder", taskReminder);
        taskEdit.putExtra("loc", taskLocation);
        taskEdit.putExtra("priority", taskPriority);
        taskEdit.putExtra("category", taskCategory);
        taskEdit.putExtra("complete", isComplete);
        taskEdit.putExtra("pos", OriginalTaskItems.indexOf(taskItems.get(position)));
        taskEdit.putExtra("catID", catID);
        taskEdit.putExtra("path", taskPath);
        startActivityForResult(taskEdit, REQ_TASK_CODE);
    }

    /**
     * Asks for confirmation, then deletes the task at this position of the displayed list.
     */
    @Override
    public void TaskLongClick(int position) {

        MaterialAlertDialogBuilder dialogBuilder = new MaterialAlertDialogBuilder(getContext(),
                R.style.MaterialAlertDialog_rounded);
        dialogBuilder.setTitle("Delete Task");
        dialogBuilder.setMessage("Would you like to delete this Task?");
        dialogBuilder.setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

                // Removes by position from the filtered list, then removes the same object from
                // the full list, which uses TaskModel.equals.
                TaskModel removed = taskItems.remove(position);
                OriginalTaskItems.remove(removed);
                taskAdapter.notifyItemRemoved(position);

                SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(getContext());
                SharedPreferences.Editor editor = preferences.edit();

                // Persist the full task list, not only the currently filtered one
                Gson gson = new Gson();
                String itemsAsString = gson.toJson(OriginalTaskItems);
                editor.putString(TaskEdit.MY_TASK_PREF, itemsAsString);
                editor.apply();
            }
        });
        dialogBuilder.setNegativeButton(android.R.string.no, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
            }
        });
        dialogBuilder.show();
    }
}
