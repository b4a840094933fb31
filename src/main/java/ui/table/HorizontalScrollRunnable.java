/*
 * Scrolls a scroll view to a fixed horizontal offset when run, keeping y at 0. scrollTo takes
 * absolute pixels, so running it twice lands in the same place.
 */
package ui.table;

import com.lannerio.sent.basic.CustomView.vhtableview.HListViewScrollView;
import com.lannerio.sent.basic.CustomView.vhtableview.VHTableView;

public class HorizontalScrollRunnable implements Runnable{

	public final VHTableView table;
	public final HListViewScrollView scrollView;
	public final int offset;

	public HorizontalScrollRunnable(VHTableView table, HListViewScrollView scrollView, int offset){
		this.table = table;
		this.scrollView = scrollView;
		this.offset = offset;
	}

	@Override
	public void run() {
		scrollView.scrollTo(offset, 0);
	}
	
}
