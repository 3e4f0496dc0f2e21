/*
 * Callback that receives a tree Node and its position when clicked.
 */
package com.zalrobex.pass.mine.adapter;

import com.zalrobex.pass.mine.bean.Node;

public interface OnTreeNodeClickListener {
    void onClick(Node node, int position);
}
