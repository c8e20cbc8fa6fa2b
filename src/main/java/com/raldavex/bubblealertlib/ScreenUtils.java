package com.raldavex.bubblealertlib;

import android.content.Context;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

/**
 * This class will contains methods related to Device UI
 *
 */
public class ScreenUtils {
	private static final String TAG = ScreenUtils.class.getSimpleName();

	/**
	 * Convert a value in the given unit of measurement to pixels
	 * 
	 * @param context
	 * @param unit
	 * @param value
	 * @return
	 */
	public static int unitToPixels(Context context, int unit, int value) {
		// The result is truncated toward zero, e.g. 10 dp at density 1.5 gives 15 px, and 1 dp at
		// 0.75 gives 0.
		return (int) TypedValue.applyDimension(unit, value, context.getResources().getDisplayMetrics());
	}

	/**
	 * Mearuring the view for Alert Dialog.
	 * 
	 * @param inflater
	 * @param layoutRes
	 * @param numberOfBtn
	 * @param content
	 * @param maxWidth
	 * @param showEditText
	 * @return
	 */
	public static View getMeasuredViewForAlertDialog(LayoutInflater inflater, int layoutRes, int numberOfBtn,String content,
			int maxWidth,boolean showEditText) {
		// Inflated with no parent, so the root's layout params are not applied.
		final View contentView = inflater.inflate(layoutRes, null);
		// Any count other than 1 or 3 shows Cancel. btnExit is only made visible for 3 and
		// otherwise keeps its layout visibility.
		if(numberOfBtn ==1)
			contentView.findViewById(R.id.btnCancel).setVisibility(View.GONE);
		else if(numberOfBtn ==3 ){
			contentView.findViewById(R.id.btnCancel).setVisibility(View.VISIBLE);
			contentView.findViewById(R.id.btnExit).setVisibility(View.VISIBLE);
		}else
			contentView.findViewById(R.id.btnCancel).setVisibility(View.VISIBLE);
		((TextView) contentView.findViewById(R.id.txtContent)).setText(content);
		contentView.findViewById(R.id.edtLibName).setVisibility(showEditText?View.VISIBLE:View.GONE);
		// Width is forced to maxWidth. Height is unmeasured-bound: an unlaid-out view reports 0,
		// and UNSPECIFIED ignores the size anyway. Read the result with getMeasuredHeight.
		contentView.measure(
				View.MeasureSpec.makeMeasureSpec(maxWidth, View.MeasureSpec.EXACTLY),
				View.MeasureSpec.makeMeasureSpec(contentView.getHeight(), View.MeasureSpec.UNSPECIFIED));
		return contentView;
	}
}
