/*
 * Payload of getNickNameList: three lists of nickname strings, filled from the JSON reply.
 */
package com.selrovik.minimedicinebox.http.beans;

import java.util.List;

public class NickNameResBean {

    /**
     * 昵称
     */
    public List<String> threeWords;
    public List<String> fourWords;
    public List<String> fiveWords;
}
