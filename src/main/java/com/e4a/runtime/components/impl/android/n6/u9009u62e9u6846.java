/*
 * Declares a checkable text component with a boolean 选中 property, declared as a setter and getter
 * pair, and a 选择改变 event.
 */
package com.e4a.runtime.components.impl.android.n6;

import com.e4a.runtime.annotations.SimpleComponent;
import com.e4a.runtime.annotations.SimpleEvent;
import com.e4a.runtime.annotations.SimpleObject;
import com.e4a.runtime.annotations.SimpleProperty;
import com.e4a.runtime.components.TextComponent;

@SimpleComponent
@SimpleObject
public interface u9009u62e9u6846 extends TextComponent{

    /**
     * Only the setter carries the initializer and type, which give the property a starting value
     * of False.
     */
    @SimpleProperty(initializer = "False",
			type = "simple.boolean")
    void 选中(boolean value);
    @SimpleProperty
    boolean 选中();

    @SimpleEvent
    void 选择改变();

}
