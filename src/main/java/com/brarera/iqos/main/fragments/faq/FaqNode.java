/*
 * Serializable tree node holding one FAQ group and an ordered, growable list of child nodes, used
 * to hang device FAQ groups under a DEVICES root.
 */
package com.brarera.iqos.main.fragments.faq;

import faq.DeviceFaqGroup;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

@Deprecated
public class FaqNode implements Serializable {

    private final List<FaqNode> children;

    private final DeviceFaqGroup faq;

    public FaqNode(DeviceFaqGroup faq) {
        this.children = new ArrayList<>();
        this.faq = faq;
    }

    public void addChild(FaqNode child) {
        this.children.add(child);
    }

    public DeviceFaqGroup getFaq() {
        return faq;
    }

    /**
     * Returns the internal list itself, so changes made through it change this node.
     */
    public List<FaqNode> getChildren() {
        return children;
    }

}
