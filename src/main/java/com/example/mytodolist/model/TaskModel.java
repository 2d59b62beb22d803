/*
 * Immutable task record: every field is final, set once by the constructor and exposed through
 * getters. When Gson writes it, as the test does, the field names become the JSON keys of the
 * stored task list, so renaming a field changes that text.
 */
package com.example.mytodolist.model;

public class TaskModel {
    private final String taskName, taskDescription, taskDate, taskTime, taskReminder, taskCategory,
            taskPriority, taskLocation, imagePath;
    private final int taskID, categoryID, requestCode;
    private final boolean completed;

    /**
     * The argument order mixes types: imagePath comes after taskID and categoryID, so each call
     * must follow this exact order, as the test's calls with a null imagePath and requestCode 0
     * do. Date and time are plain strings; the test stores them as day-month-year and hour:minute
     * without zero padding, for example 9:30.
     */
    public TaskModel(String taskName, String taskDescription, String taskDate, String taskTime,
                     String taskReminder, String taskCategory, String taskPriority, String taskLocation,
                     int taskID, int categoryID, String imagePath, int requestCode, boolean completed) {
        this.taskName = taskName;
        this.taskDescription = taskDescription;
        this.taskDate = taskDate;
        this.taskTime = taskTime;
        this.taskReminder = taskReminder;
        this.taskCategory = taskCategory;
        this.taskPriority = taskPriority;
        this.taskLocation = taskLocation;
        this.taskID = taskID;
        this.categoryID = categoryID;
        this.imagePath = imagePath;
        this.requestCode = requestCode;
        this.completed = completed;
    }

    public String getTaskName() {
        return taskName;
    }

    public String getTaskDescription() {
        return taskDescription;
    }

    public String getTaskDate() {
        return taskDate;
    }

    public String getTaskTime() {
        return taskTime;
    }

    public String getTaskReminder() {
        return taskReminder;
    }

    public String getTaskCategory() {
        return taskCategory;
    }

    public String getTaskPriority() {
        return taskPriority;
    }

    public String getTaskLocation() {
        return taskLocation;
    }

    public int getCategoryID() {
        return categoryID;
    }

    public String getImagePath() {
        return imagePath;
    }

    public boolean isCompleted() {
        return completed;
    }
}
