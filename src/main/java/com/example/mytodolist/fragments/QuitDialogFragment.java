package com.example.mytodolist.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;

import com.example.mytodolist.R;

/**
 * Asks whether to leave the app; PreMainActivity shows it on Back. Quitting closes every screen
 * of the task.
 */
public class QuitDialogFragment extends DialogFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_quit_dialog, container, false);

        view.findViewById(R.id.quitDialog).setOnClickListener(v -> requireActivity().finishAffinity());
        view.findViewById(R.id.cancelDialog).setOnClickListener(v -> dismiss());

        return view;
    }
}
