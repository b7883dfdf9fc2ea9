/*
 * Holds the API endpoint URLs. Each one is domain plus a path, so changing domain moves every
 * endpoint except AccountInfo.
 */
package com.example.achcoasystemad.utils;

public interface Services_Interface {

    //公共域名
    public final static String domain = "https://api.internal.example:8099/NotesAPI";

    //绑定手机号
    public final static String bdmobile = domain + "/main/NotesTellNo";

    //更改密码
    public final static String changepwd = domain + "/main/NotesChangePassword";

    //人力资源——个人工资条
    public final static String salaryxz = domain + "/sap/ZPERSONAL_XZCX";
    /**
     * The salary endpoints sit under the /sap path, while most of the others use /main.
     */
    public final static String salarybonus = domain + "/sap/ZPERSONAL_BONUS";
    public final static String HRSchedule_person = domain + "/main/noteshrSchedule";

    public final static String notesUnlock = domain + "/main/NotesUnlock";
    public final static String notesAPPUnlock = domain + "/main/NotesAppUnlock";
    /**
     * Unlike the other constants, AccountInfo has no domain prefix, so it is not a URL on its own.
     */
    public final static String AccountInfo = "AccountInfo";

    public final static String regist1 = domain + "/main/verifyRegistCode";
    public final static String getYzm1 = domain + "/main/verifyRegistReCode";

    //登录
    public final static String mlogin = domain + "/main/MobileLogin";
    public final static String nlogin = domain + "/main/NotesLogin";

    //版本更新
    public final static String updateVersion = domain + "/main/QueryVersion";

    public final static String questionnaire = domain + "/main/notesreceiveQuestion";
    public final static String zbgg = domain + "/main/notesreceiveZbgg";
    public final static String gsgg = domain + "/main/notesreceiveGsgg";
    public final static String appusername = domain + "/main/appusername";
}
