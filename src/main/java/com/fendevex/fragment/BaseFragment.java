/*
 * Common empty parent, over the platform Fragment, for the fragments here.
 */
package com.fendevex.fragment;

import android.app.Fragment;

public class BaseFragment extends Fragment {
}
