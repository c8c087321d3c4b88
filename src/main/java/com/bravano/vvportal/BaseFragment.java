package com.bravano.vvportal;

import android.app.Fragment;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * The app's fragment base. Subclasses override the lifecycle under the short names below; each
 * one calls the matching framework method.
 */
public class BaseFragment extends Fragment {

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        onAttachContext(context);
    }

    /** Called from onAttach, once the host activity is known. */
    protected void onAttachContext(Context context) {
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        a(savedInstanceState);
    }

    /** onCreate. */
    public void a(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return a(inflater, container, savedInstanceState);
    }

    /** onCreateView. */
    public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public final void onDestroyView() {
        h();
    }

    /** onDestroyView. */
    public void h() {
        super.onDestroyView();
    }

    @Override
    public final void onDestroy() {
        A();
    }

    /** onDestroy. */
    public void A() {
        super.onDestroy();
    }

    @Override
    public final void onDetach() {
        d();
    }

    /** onDetach. */
    public void d() {
        super.onDetach();
    }

    /** getArguments. */
    public final Bundle k() {
        return getArguments();
    }

    /** setArguments. */
    public final void g(Bundle args) {
        setArguments(args);
    }

    /** getActivity. */
    public final android.app.Activity o() {
        return getActivity();
    }

    /** getResources. */
    public final Resources p() {
        return getResources();
    }
}
