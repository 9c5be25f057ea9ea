/*
 * Checks how an ExampleProxy built from a creation dictionary turns its "layout" property into the
 * arrangement of its native TiCompositeLayout, and that it logs its message. The createView helper
 * runs the bridge's order, handleCreationDict then createView, and arrangementFor wraps it to read
 * back only the arrangement for one layout value.
 */
package com.fenrivio.mat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.telviro.rlwleaguecoach.Launcher;

import org.appcelerator.kroll.KrollDict;
import org.appcelerator.titanium.view.TiCompositeLayout;
import org.appcelerator.titanium.view.TiCompositeLayout.LayoutArrangement;
import org.appcelerator.titanium.view.TiUIView;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class ExampleProxyTest {

	@Before
	public void startApp() throws Exception {
		// Opens the launcher before each test so that proxy.getActivity() in createView has a
		// running activity to give.
		Launcher.start();
	}

	private static TiUIView createView(KrollDict creation) {
		ExampleProxy proxy = new ExampleProxy();
		proxy.handleCreationDict(creation);
		return proxy.createView(proxy.getActivity());
	}

	private static LayoutArrangement arrangementFor(Object layout) {
		KrollDict creation = new KrollDict();
		// A null layout leaves the key out altogether, so the default case is tried with no layout
		// property at all rather than with a null value.
		if (layout != null) {
			creation.put("layout", layout);
		}
		return ((TiCompositeLayout) createView(creation).getNativeView()).getArrangement();
	}

	@Test
	public void verticalViewFillsBothWays() {
		KrollDict creation = new KrollDict();
		creation.put("message", "kick off");
		creation.put("layout", "vertical");
		TiUIView view = createView(creation);

		assertEquals(LayoutArrangement.VERTICAL, ((TiCompositeLayout) view.getNativeView()).getArrangement());
		assertTrue(view.getLayoutParams().autoFillsHeight);
		assertTrue(view.getLayoutParams().autoFillsWidth);
		// The message is expected as the first log line under tag ExampleProxy.
		assertEquals("example created with message: kick off",
			ShadowLog.getLogsForTag("ExampleProxy").get(0).msg);
	}

	@Test
	public void otherLayoutsArrangeHorizontallyOrByDefault() {
		assertEquals(LayoutArrangement.HORIZONTAL, arrangementFor("horizontal"));
		assertEquals(LayoutArrangement.DEFAULT, arrangementFor(null));
		// An unknown value such as "grid" is expected to fall back to DEFAULT, the same as no
		// layout.
		assertEquals(LayoutArrangement.DEFAULT, arrangementFor("grid"));
	}
}
