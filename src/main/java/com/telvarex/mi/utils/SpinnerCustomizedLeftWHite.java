/*
 * A spinner that starts with no item selected and shows its prompt as white, left-aligned text in
 * place of an item. setAdapter wraps the given adapter in a dynamic proxy and then uses reflection
 * to set the selected positions to -1. The proxy answers getView calls for negative positions with
 * an inflated prompt view and forwards every other call to the wrapped adapter.
 */
package com.telvarex.mi.utils;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.AppCompatSpinner;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.SpinnerAdapter;
import android.widget.TextView;

import com.telvarex.mi.R;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

public class SpinnerCustomizedLeftWHite extends AppCompatSpinner {

    public SpinnerCustomizedLeftWHite(Context context) {
	super(context);
    }

    public SpinnerCustomizedLeftWHite(Context context, AttributeSet attrs) {
	super(context, attrs);
    }

    public SpinnerCustomizedLeftWHite(Context context, AttributeSet attrs,
	    int defStyle) {
	super(context, attrs, defStyle);
    }

    public void setAdapter(SpinnerAdapter orig) {
	// The wrapping must happen before the positions are reset, so that every later adapter call
	// passes through SpinnerAdapterProxy.
	super.setAdapter(newProxy(orig));

	try {
	    // AdapterView's position setters are not public, so they are reached by reflection;
	    // setting both the next and the current selected position to -1 leaves no item selected
	    // after the adapter is set.
	    Method m = AdapterView.class
		    .getDeclaredMethod("setNextSelectedPositionInt",
			    int.class);

	    m.setAccessible(true);
	    m.invoke(this, -1);

	    m = AdapterView.class.getDeclaredMethod("setSelectedPositionInt",
		    int.class);
	    m.setAccessible(true);
	    m.invoke(this, -1);

	} catch (Exception e) {
	    // Any reflection failure, such as a missing or inaccessible method, is rethrown unchecked,
	    // so setAdapter fails instead of returning with a selection still in place.
	    throw new RuntimeException(e);
	}
    }

    protected SpinnerAdapter newProxy(SpinnerAdapter obj) {
	// The proxy implements only SpinnerAdapter, so no other interface of the wrapped adapter is
	// visible through it; the class loader is taken from the wrapped adapter.
	return (SpinnerAdapter) Proxy.newProxyInstance(obj
		.getClass().getClassLoader(),
		new Class[] { SpinnerAdapter.class }, new SpinnerAdapterProxy(
			obj));
    }

    protected class SpinnerAdapterProxy implements InvocationHandler {
	protected SpinnerAdapter adapter;
	/**
	 * Looked up once in the constructor so that invoke can recognise getView calls by Method
	 * equality.
	 */
	protected Method getView;

	protected SpinnerAdapterProxy(SpinnerAdapter adapter) {
	    this.adapter = adapter;

	    try {
		this.getView = SpinnerAdapter.class.getMethod("getView",
			int.class, View.class, ViewGroup.class);
	    } catch (Exception e) {
		throw new RuntimeException(e);
	    }
	}

	public Object invoke(Object proxy, Method m, Object[] args)
		throws Throwable {
	    Object result;

	    try {
		// getView() for a negative position shows the prompt;
		// every other call goes to the wrapped adapter.
		if (m.equals(getView) && (Integer) (args[0]) < 0) {
		    result = getView((Integer) args[0], (View) args[1],
			    (ViewGroup) args[2]);
		} else {
		    result = m.invoke(adapter, args);
		}
	    } catch (InvocationTargetException e) {
		// Unwraps the reflection wrapper so that the adapter's own exception reaches the caller
		// unchanged.
		throw e.getTargetException();
	    } catch (Exception e) {
		throw new RuntimeException(e);
	    }

	    return result;
	}

	protected View getView(int position, View convertView,
		ViewGroup parent) throws java.lang.IllegalAccessException {
	    View view;

	    if (position < 0) {
		// For getView(-1, ...) a new simple_spinner_item is inflated on every call and convertView
		// is ignored; getContext, getPrompt and getResources belong to the enclosing spinner,
		// because this inner class is not static.
		final TextView textView = (TextView) ((LayoutInflater) getContext()
			.getSystemService(Context.LAYOUT_INFLATER_SERVICE))
			.inflate(android.R.layout.simple_spinner_item, parent,
				false);

		textView.setText(getPrompt());
		textView.setTextColor(Color.parseColor("#FFFFFF"));
		textView.setGravity(Gravity.LEFT);
		textView.setTextSize(TypedValue.COMPLEX_UNIT_PX,
			getResources()
				.getDimension(R.dimen.txt_small_plus));
		textView.setTextColor(Color.parseColor("#FFFFFF"));
		view = textView;
	    } else {
		view = adapter.getView(position, convertView, parent);
	    }

	    return view;
	}
    }
}
