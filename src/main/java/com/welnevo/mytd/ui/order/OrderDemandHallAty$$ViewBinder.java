/*
 * Connects the demand-hall screen's layout to the activity's view fields and click handling. bind
 * looks up each required view by id in the source and stores it in the matching field of the
 * target. For seven of those views it also sends taps to the target's single onClick, which tells
 * them apart by view id. unbind sets the eleven stored fields back to null so the target no longer
 * holds views from the layout. The search button has no field, so it is clicked through but never
 * cleared.
 */
package com.welnevo.mytd.ui.order;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.welnevo.mytd.R;

public class OrderDemandHallAty$$ViewBinder<T extends OrderDemandHallAty> implements ButterKnife.ViewBinder<T> {
	/**
	 * One local, view, is reused for every lookup. The quoted text passed with each id names the
	 * field or method that needs the view, so a missing id produces an error that says what was
	 * expected. Lookups happen in a fixed order, and the first required view that is absent stops
	 * the binding.
	 */
	@Override
	public void bind(final ButterKnife.Finder finder, final T target, Object source) {
		View view;
		// The back arrow needs both a field and a click route, so it is looked up once and then
		// used for both steps.
		view = finder.findRequiredView(source, R.id.iv_back, "field 'ivOrderBack' and method 'onClick'");
		target.ivOrderBack = finder.castView(view, R.id.iv_back, "field 'ivOrderBack'");
		// The debouncing listener drops a repeated tap that arrives while a click is still being
		// handled, so one quick double tap cannot open two popups or start two screens.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClick(p0);
			}
		});
		view = finder.findRequiredView(source, R.id.tv_order_hallItem1, "field 'tvOrderHallItem1' and method 'onClick'");
		target.tvOrderHallItem1 = finder.castView(view, R.id.tv_order_hallItem1, "field 'tvOrderHallItem1'");
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClick(p0);
			}
		});
		view = finder.findRequiredView(source, R.id.tv_order_hallItem2, "field 'tvOrderHallItem2' and method 'onClick'");
		target.tvOrderHallItem2 = finder.castView(view, R.id.tv_order_hallItem2, "field 'tvOrderHallItem2'");
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClick(p0);
			}
		});
		view = finder.findRequiredView(source, R.id.tv_order_hallItem3, "field 'tvOrderHallItem3' and method 'onClick'");
		target.tvOrderHallItem3 = finder.castView(view, R.id.tv_order_hallItem3, "field 'tvOrderHallItem3'");
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClick(p0);
			}
		});
		view = finder.findRequiredView(source, R.id.tv_order_hallItem4, "field 'tvOrderHallItem4' and method 'onClick'");
		target.tvOrderHallItem4 = finder.castView(view, R.id.tv_order_hallItem4, "field 'tvOrderHallItem4'");
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClick(p0);
			}
		});
		view = finder.findRequiredView(source, R.id.llv_listView, "field 'llvListView'");
		target.llvListView = finder.castView(view, R.id.llv_listView, "field 'llvListView'");
		view = finder.findRequiredView(source, R.id.pfl_layout, "field 'ptrFrameLayout'");
		target.ptrFrameLayout = finder.castView(view, R.id.pfl_layout, "field 'ptrFrameLayout'");
		view = finder.findRequiredView(source, R.id.iv_order_seach, "field 'ivOrderSeach' and method 'onClick'");
		target.ivOrderSeach = finder.castView(view, R.id.iv_order_seach, "field 'ivOrderSeach'");
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClick(p0);
			}
		});
		view = finder.findRequiredView(source, R.id.et_seach_content, "field 'etSeachContent'");
		target.etSeachContent = finder.castView(view, R.id.et_seach_content, "field 'etSeachContent'");
		view = finder.findRequiredView(source, R.id.rl_seach_frame, "field 'rlSeachFrame'");
		target.rlSeachFrame = finder.castView(view, R.id.rl_seach_frame, "field 'rlSeachFrame'");
		view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
		target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
		// tv_search is used only as a click target, so it is found but never cast or stored, and
		// unbind has nothing to clear for it.
		view = finder.findRequiredView(source, R.id.tv_search, "method 'onClick'");
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClick(p0);
			}
		});
	}

	/**
	 * Clears exactly the fields that bind assigned. Click listeners stay attached to their views
	 * and are not removed here.
	 */
	@Override
	public void unbind(T target) {
		target.ivOrderBack = null;
		target.tvOrderHallItem1 = null;
		target.tvOrderHallItem2 = null;
		target.tvOrderHallItem3 = null;
		target.tvOrderHallItem4 = null;
		target.llvListView = null;
		target.ptrFrameLayout = null;
		target.ivOrderSeach = null;
		target.etSeachContent = null;
		target.rlSeachFrame = null;
		target.tvTitle = null;
	}
}
