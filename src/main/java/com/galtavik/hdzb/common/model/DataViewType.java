/*
 * Lists the kinds of row a DataViewItem can be drawn as, with None as the constructors' default.
 */
package com.galtavik.hdzb.common.model;

public enum DataViewType {
    DataViewType_None,
    DataViewType_Avatar,
    DataViewType_Arrow,
    DataViewType_ToggleButton,
    DataViewType_ImageView,
    DataViewType_GroupHeader,
    DataViewType_Linker,
}
