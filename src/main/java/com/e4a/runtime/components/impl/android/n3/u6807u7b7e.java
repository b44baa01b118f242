/*
 * Declares a text component whose only added member is the parameterless 被单击 event.
 */
package com.e4a.runtime.components.impl.android.n3;

import com.e4a.runtime.annotations.SimpleComponent;
import com.e4a.runtime.annotations.SimpleEvent;
import com.e4a.runtime.annotations.SimpleObject;
import com.e4a.runtime.components.TextComponent;

@SimpleComponent
@SimpleObject
public interface u6807u7b7e extends TextComponent{

    @SimpleEvent
    void 被单击();

}
