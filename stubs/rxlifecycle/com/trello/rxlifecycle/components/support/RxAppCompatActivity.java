// Stand-in for RxLifecycle (com.trello.rxlifecycle), whose served components are built on the old support
// library: the activity base class, on androidx. The code binds nothing to the lifecycle through it.
package com.trello.rxlifecycle.components.support;

import androidx.appcompat.app.AppCompatActivity;

public class RxAppCompatActivity extends AppCompatActivity {
}
