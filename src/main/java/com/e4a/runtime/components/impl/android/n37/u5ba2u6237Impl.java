package com.e4a.runtime.components.impl.android.n37;

import com.e4a.runtime.components.ComponentContainer;
import com.e4a.runtime.components.impl.ComponentImpl;

/**
 * 客户: the client component, kept by name through 保存客户 and 读取客户.
 */
public class u5ba2u6237Impl extends ComponentImpl {

    /**
     * This class holds no state beyond what ComponentImpl keeps.
     */
    public u5ba2u6237Impl(ComponentContainer container) {
        super(container);
    }
}
