/* Stand-in for the unserved library AlertView (com.bigkoo.alertview): a small working replacement with only the members this app calls. */
package com.bigkoo.alertview;

/** Told which button of an AlertView was tapped; the cancel button reports position -1. */
public interface OnItemClickListener {

    void onItemClick(Object o, int position);
}
