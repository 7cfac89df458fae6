// Stand-in for RxLifecycle (com.trello.rxlifecycle), whose served components are built on the old support
// library: the fragment base class, on androidx. The code binds nothing to the lifecycle through it.
package com.trello.rxlifecycle.components.support;

import androidx.fragment.app.Fragment;

public class RxFragment extends Fragment {
}
