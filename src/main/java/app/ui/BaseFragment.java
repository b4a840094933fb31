/*
 * Base fragment that fixes the setup order for subclasses. onCreateView gets the root view from
 * createView, binds ButterKnife fields to it and creates a loading dialog. onViewCreated then runs
 * initView before initData, and onDestroyView releases the binding. It also offers a network
 * availability check.
 */
package app.ui;

import android.app.Dialog;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import app.support.AppHelper;

public abstract class BaseFragment extends Fragment {

    public View rootView;

    public Dialog loadingDialog;
    public Unbinder unbinder;

    public boolean isNetworkAvailable(){
        // Needs an attached fragment, as getActivity() supplies the system service.
        ConnectivityManager connectivityManager = (ConnectivityManager)getActivity().getSystemService("connectivity");

        // Returns false when the connectivity service or the active network is missing, or when
        // that network reports itself unavailable.
        return connectivityManager != null
                && connectivityManager.getActiveNetworkInfo() != null
                &&connectivityManager.getActiveNetworkInfo().isAvailable();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = createView(inflater, container, savedInstanceState);
        // Binding happens before the view is returned, so bound fields are ready when initView
        // runs.
        unbinder = ButterKnife.bind(this, rootView);

        loadingDialog = AppHelper.createLoadingDialog(getActivity());

        return rootView;
    }

    public abstract View createView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState);

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Paired with the bind in onCreateView; each created view is unbound once when it is
        // destroyed.
        unbinder.unbind();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Views are set up before data is loaded, so initData can rely on them.
        initView();
        initData();
    }

    public abstract void initView();

    public abstract void initData();

}
