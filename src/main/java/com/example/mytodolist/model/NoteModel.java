/*
 * Immutable note record: each field is final, set once in the constructor and read through
 * getters. The test serializes it with Gson, which by default uses these field names as JSON keys,
 * so renaming a field changes the stored text.
 */
package com.example.mytodolist.model;

public class NoteModel {
    private final String noteTitle, noteDescription, linkedTask;
    private final int taskID;
    private final boolean linked;

    public NoteModel(String noteTitle, String noteDescription, String linkedTask, int taskID, boolean linked) {
        this.noteTitle = noteTitle;
        this.noteDescription = noteDescription;
        this.linkedTask = linkedTask;
        this.taskID = taskID;
        this.linked = linked;
    }

    public String getNoteTitle() {
        return noteTitle;
    }

    public String getNoteDescription() {
        return noteDescription;
    }

    public String getLinkedTask() {
        return linkedTask;
    }

    public int getTaskID() {
        return taskID;
    }

    public boolean isLinked() {
        return linked;
    }
}
