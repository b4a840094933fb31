package ui.table;

import android.view.View;
import android.view.ViewGroup;

/**
 * 表格的适配器
 */
public interface TableAdapter {

	/**
	 * @return 一共有多少条数据
	 */
	int getCount();
	
	/**
	 * @return 有多少种view的类型
	 */
	int getViewTypeCount();

	/**
	 * 获得 item 数据
	 * @param position
	 * @return
	 */
	Object getItem(int position);

	/**
	 * 获得 view 视图
	 * @param position 第几条数据
	 * @param viewType view 类型
	 * @param convertView 复用的 view 对象
	 * @param parent
	 * @return
	 */
	View getView(int position, int viewType, View convertView, ViewGroup parent);

	/**
	 * 每当出现新的 view 类型的时候，应该创建 view 对象
	 * @param viewType
	 * @param parent
	 * @return
	 */
	View createView(int viewType, ViewGroup parent);

	/**
	 * 用来 view 和对应的 item 数据
	 * @param position
	 * @param targetView
	 */
	void bindView(int position, View targetView);

	/**
	 * 可以用来回收 view 的状态数据
	 * @param viewType
	 * @param view
	 */
	void recycleView(int viewType, View view);
	
}
