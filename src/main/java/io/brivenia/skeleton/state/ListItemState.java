/*
 * Holds one list item's enabled flag together with an x/y offset, a position and a RecyclerView
 * reference. setEnabled returns the same instance so calls can be chained, and copy builds a new
 * instance from all five values, sharing the same RecyclerView reference.
 */
package io.brivenia.skeleton.state;

import android.support.v7.widget.RecyclerView;

public class ListItemState {

	private boolean enabled = true;

	/**
	 * Only enabled is set here, so offsets and position stay 0 and recyclerView stays null.
	 */
	public ListItemState() {
		this.enabled = true;
	}

	public ListItemState(boolean enabled, float offsetX, float offsetY, int position, RecyclerView recyclerView) {
		this.enabled = enabled;
		this.offsetX = offsetX;
		this.offsetY = offsetY;
		this.position = position;
		this.recyclerView = recyclerView;
	}

	public ListItemState setEnabled(boolean enabled) {
		this.enabled = enabled;
		return this;
	}

	public boolean getEnabled() {
		return enabled;
	}

	public ListItemState copy() {
		return new ListItemState(this.enabled, this.offsetX, this.offsetY, this.position, this.recyclerView);
	}

	private float offsetX;
	private float offsetY;
	private int position;
	private RecyclerView recyclerView;
}
