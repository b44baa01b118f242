package com.e4a.runtime.components;

/**
 * A component that shows a view.
 */
public interface VisibleComponent extends Component {
}
