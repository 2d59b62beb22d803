/*
 * Shows a progress dialog built from CustomProgressDialogBinding. The constructor inflates the
 * binding once and makes it the Dialog's content. start writes the title and shows the dialog, and
 * stop dismisses it, so one instance can be started and stopped repeatedly.
 */
package com.example.mytodolist.utils;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;

import com.example.mytodolist.databinding.CustomProgressDialogBinding;

public class CustomProgressDialog {

    private final Dialog dialog;
    private final CustomProgressDialogBinding binding;

    public CustomProgressDialog(Context context) {
        binding = CustomProgressDialogBinding.inflate(LayoutInflater.from(context));
        dialog = new Dialog(context);
        dialog.setContentView(binding.getRoot());
    }

    public void start(String title) {
        binding.cpTitle.setText(title);
        dialog.show();
    }

    public void stop() {
        dialog.dismiss();
    }
}
