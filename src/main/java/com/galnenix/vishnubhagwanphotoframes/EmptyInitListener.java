package com.galnenix.vishnubhagwanphotoframes;

/**
 * An initialization listener that does nothing. The result of ads initialization is ignored.
 */
public final class EmptyInitListener implements a2.c_2 {
	@Override
	public final void a() {

	}
}
