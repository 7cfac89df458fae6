// Stand-in for BaseRecyclerViewAdapterHelper (com.chad.library), whose published versions can't serve the
// code's mix of the 2.x and 3.x APIs: the 3.x row holder. It is the 2.x holder (so one adapter class can
// take either), except that getView fails when the row lacks the view.
package com.chad.library.adapter.base.viewholder;

import android.view.View;

public class BaseViewHolder extends com.chad.library.adapter.base.BaseViewHolder {
    public BaseViewHolder(View view) {
        super(view);
    }

    @Override
    public <T extends View> T getView(int viewId) {
        T view = super.getView(viewId);
        if (view == null) {
            throw new IllegalStateException("No view found with id " + viewId);
        }
        return view;
    }
}
