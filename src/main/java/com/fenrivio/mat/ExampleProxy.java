package com.fenrivio.mat;

import android.app.Activity;

import org.appcelerator.kroll.KrollDict;
import org.appcelerator.titanium.proxy.TiViewProxy;
import org.appcelerator.titanium.util.Log;
import org.appcelerator.titanium.util.TiConvert;
import org.appcelerator.titanium.view.TiCompositeLayout;
import org.appcelerator.titanium.view.TiUIView;

/**
 * View proxy whose view is a composite layout; creation keys other than "message" are left to the
 * superclass call.
 */
public class ExampleProxy extends TiViewProxy
{
	// Standard Debugging variables
	private static final String TAG = "ExampleProxy";
	
	@Override
	public TiUIView createView(Activity activity) {
	    TiUIView view = new ExampleView(this);
	    // Both auto-fill flags make the view take all available height and width unless its layout
	    // parameters are changed later.
	    view.getLayoutParams().autoFillsHeight = true;
	    view.getLayoutParams().autoFillsWidth = true;
	    return view;
	}
	
	@Override
	public void handleCreationDict(KrollDict options) {
		super.handleCreationDict(options);
        // Only the "message" key is read here, and only to log it.
        if (options.containsKey("message")) {
            Log.d(TAG, "example created with message: " + options.get("message"));
        }
    }
	
	/**
	 * Logs the given message.
	 *
	 * @param message Message to print.
	 */
	public void printMessage(String message) {
		Log.d(TAG, "printing message: " + message);
	}
	
	// Getter for the "message" property; always returns a fixed text.
	public String getMessage() {
		return "Hello World from my module";
	}
	
	// Setter for the "message" property; only logs the attempted value.
	public void setMessage(String message) {
		Log.d(TAG, "Tried setting module message to: " + message);
	}
	
	/**
	 * The view for this proxy: a composite layout arranged according to
	 * the proxy's "layout" property.
	 */
	private class ExampleView extends TiUIView
	{
		public ExampleView(TiViewProxy proxy)
		{
			super(proxy);
			
			// No "layout" property, or any value other than "horizontal" or "vertical", keeps the
			// default arrangement.
			TiCompositeLayout.LayoutArrangement arrangement = TiCompositeLayout.LayoutArrangement.DEFAULT;
			if (proxy.hasProperty("layout"))
			{
				String layoutProperty = TiConvert.toString(proxy.getProperty("layout"));
				if (layoutProperty.equals("horizontal"))
				{
					arrangement = TiCompositeLayout.LayoutArrangement.HORIZONTAL;
				}
				else if (layoutProperty.equals("vertical"))
				{
					arrangement = TiCompositeLayout.LayoutArrangement.VERTICAL;
				}
			}

			// The arrangement is chosen once, when the view is built.
			TiCompositeLayout l = new TiCompositeLayout(proxy.getActivity(), arrangement);
			
			setNativeView(l);
		}

		/**
		 * When properties change over the JavaScript bridge, they get updated
		 * here and you can set the properties of your Android components as
		 * necessary
		 */
		@Override
		public void processProperties(KrollDict d){
			super.processProperties(d);
		}
	}
}
