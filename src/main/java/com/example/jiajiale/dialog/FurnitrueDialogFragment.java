package com.example.jiajiale.dialog;

import androidx.fragment.app.DialogFragment;

/**
 * Furniture dialog of the signing forms. They only declare a field of this type and never show
 * it, so it has nothing of its own.
 */
public class FurnitrueDialogFragment extends DialogFragment {
}
