package com.example.jiajiale.dialog;

import androidx.fragment.app.DialogFragment;

/**
 * OrderDetailActivity keeps a field of this type and never creates one; nothing else uses it.
 */
public class LeaseDialogFragment extends DialogFragment {
}
