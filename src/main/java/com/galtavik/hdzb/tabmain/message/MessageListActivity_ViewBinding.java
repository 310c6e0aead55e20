/*
 * Looks up the seven views of MessageListActivity by resource id, assigns them to its public
 * fields, and clears those fields again on unbind. Each lookup passes a field description that
 * findRequiredViewAsType uses when the view is absent or of another type.
 */
package com.galtavik.hdzb.tabmain.message;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.galtavik.hdzb.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import butterknife.internal.Utils;

public class MessageListActivity_ViewBinding implements Unbinder {
  private MessageListActivity target;

  @UiThread
  public MessageListActivity_ViewBinding(MessageListActivity target) {
    // With no explicit root, the window's decor view is searched, so setContentView must already
    // have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MessageListActivity_ViewBinding(MessageListActivity target, View source) {
    this.target = target;

    target.abBack = Utils.findRequiredViewAsType(source, R.id.ab_back, "field 'abBack'", ImageView.class);
    target.abTitle = Utils.findRequiredViewAsType(source, R.id.ab_title, "field 'abTitle'", TextView.class);
    target.layoutAb = Utils.findRequiredViewAsType(source, R.id.layout_ab, "field 'layoutAb'", RelativeLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.emptyDataIv = Utils.findRequiredViewAsType(source, R.id.emptyDataIv, "field 'emptyDataIv'", ImageView.class);
    target.emptyDataTv = Utils.findRequiredViewAsType(source, R.id.emptyDataTv, "field 'emptyDataTv'", TextView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MessageListActivity target = this.target;
    // A second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so the binding no longer refers to the activity.
    this.target = null;

    target.abBack = null;
    target.abTitle = null;
    target.layoutAb = null;
    target.recyclerView = null;
    target.emptyDataIv = null;
    target.emptyDataTv = null;
    target.refreshLayout = null;
  }
}
