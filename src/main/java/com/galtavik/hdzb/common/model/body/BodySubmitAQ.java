/*
 * Pairs a problem statement text with a list of picture paths; both stay unset until assigned.
 */
package com.galtavik.hdzb.common.model.body;

import java.util.List;

public class BodySubmitAQ {
    public String problemStatement;
    public List<String> picturePaths;
}
