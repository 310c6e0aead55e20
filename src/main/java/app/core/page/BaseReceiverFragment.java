/*
 * Base fragment that keeps the context it was attached with. It offers toast and navigation
 * helpers, which do nothing before that context is known.
 */
package app.core.page;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

/**
 * Fragment 基类：子类在 onCreateView 里给 rootView 赋值；context 为所在的 Activity（onAttach 时赋值）。
 */
public abstract class BaseReceiverFragment extends Fragment {

    protected View rootView;

    protected Context context;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The context is stored before any subclass code can call showToast or openActivity.
        this.context = context;
    }

    public void showToast(String msg) {
        // Before onAttach the context is null, so the call returns quietly instead of crashing. An
        // empty message shows nothing.
        if (context == null || TextUtils.isEmpty(msg)) {
            return;
        }
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }

    public void openActivity(Class<?> cls) {
        if (context == null) {
            return;
        }
        // startActivity is the fragment's own method, so the result flows through the host.
        startActivity(new Intent(context, cls));
    }
}
