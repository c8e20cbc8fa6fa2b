package com.telvarex.mi.Activity;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.telvarex.mi.R;

import java.util.List;

/**
 * Base activity that shows one screen fragment at a time in R.id.fragment_container.
 */
public class MIActivity extends AppCompatActivity {

    /**
     * Mode 3 puts the transaction on the back stack, so back returns to the screen before. Mode 1
     * (any other value) replaces the current screen without a back stack entry.
     */
    public void pushFragmentDontIgnoreCurrent(Fragment fragment, int mode) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.fragment_container, fragment);
        if (mode == 3) {
            transaction.addToBackStack(fragment.getClass().getSimpleName());
        }
        // Runs on the next pass of the main looper, in the order committed; it may run after the
        // state is saved.
        transaction.commitAllowingStateLoss();
    }

    /**
     * Same as pushFragmentDontIgnoreCurrent, with the bundle set as the fragment's arguments.
     */
    public void pushFragmentDontIgnoreCurrentWithBundle(Fragment fragment, Bundle bundle, int mode) {
        fragment.setArguments(bundle);
        pushFragmentDontIgnoreCurrent(fragment, mode);
    }

    /**
     * Pops every back stack entry now. Pending transactions run first, so a screen pushed just
     * before is popped too.
     */
    public void clearBackStack() {
        getSupportFragmentManager().popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
    }

    /**
     * Removes every fragment the manager holds, now and outside the back stack. Pending
     * transactions run first, so a screen pushed just before is removed too.
     */
    public void clearBackStackFragmets() {
        FragmentManager manager = getSupportFragmentManager();
        manager.executePendingTransactions();
        List<Fragment> fragments = manager.getFragments();
        if (fragments.isEmpty()) {
            return;
        }
        FragmentTransaction transaction = manager.beginTransaction();
        for (Fragment fragment : fragments) {
            if (fragment != null) {
                transaction.remove(fragment);
            }
        }
        transaction.commitNowAllowingStateLoss();
    }

    /**
     * Hides the soft keyboard of the focused view, or of the window when nothing has focus.
     */
    public void hideKeyboard() {
        View view = getCurrentFocus();
        if (view == null) {
            view = getWindow().getDecorView();
        }
        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (inputMethodManager != null) {
            inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
}
