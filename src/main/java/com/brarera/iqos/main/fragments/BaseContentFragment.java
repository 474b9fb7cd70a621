package com.brarera.iqos.main.fragments;

/**
 * Base of the screens that show content lists of their own layout (e.g. the legal statements):
 * they build their view in onCreateView and take the rest from BaseFragment2.
 */
public abstract class BaseContentFragment extends BaseFragment2 {
}
