/*
 * Holds app-wide constants and writable static state: server host names, database paths and view
 * names for two content kinds, then plain static fields that any class can read or overwrite.
 * Nothing here is persisted, so every writable field returns to its initializer when the process
 * restarts. Whatever one screen stores here is seen by every later reader in the same process.
 */
package com.example.achcoasystemad.utils;

public class F {
    // 域名

    public final static String NOTES_SERVERzbgg = "zbgg.internal.example";//公告


    public final static String NOTES_SERVERquestionnaire = "questionnaire.internal.example";//调查问卷

    // 数据库
    public final static String NOTES_DATABASEzbgg = "APDB01/zbbbs/xZkxzb-ZkBBS.NSF";//公告

    public final static String NOTES_DATABASEquestionnaire = "APDB/report/Questionnaire.nsf";//调查问卷

    // 视图

    public final static String NOTES_VIEWzbgg1 = "vw-ByZBComposeDateALLForAPP";
    /**
     * Holds the same view name as NOTES_VIEWzbgg1, so both constants select the same view.
     */
    public final static String NOTES_VIEWgsgg1 = "vw-ByZBComposeDateALLForAPP";
    public final static String NOTES_VIEWquestionnaire1 = "vw-ProjectByName1";//调查问卷

    public static String username = "";//账号

    public static Integer level = 2;

    public static String ou1 = "";
    public static String ou2 = "";

    public static String empno = "";
    public static String costCenter = "";

    public static String token = "";
    public static String BType = "7003";
    /**
     * Unlike most string fields here, phone has no initializer and starts as null, so readers must
     * check for null before using it.
     */
    public static String phone;
    public static Integer position = -1;
    public static String showfilepath = "";
    public static String phototype = "1";
    public static Object mapkey = -1;
    public static Object holder = null;
    public static String db_database = ""; //数据库名
    public static String db_vw = "";    //视图名
    public static String db_form = "";    //表单
    public static String db_server = "";    //服务器地址
    public static String db_dyYN = "";
    public static String frmno = "";
    public static String key = "";
    public static String type = "0";
    public static Object photonumbertag;
    public static String qzdept = "";
    public static String checktype = "0";
    public static String checklocalfilepath = "";
    public static Integer showalbum = 8;

    public static String updateAppTitle = "";
    public static String updateAppapkUrl = "";
    public static String updateAppContent = "";
    public static Integer serverVersion = 0;
    public static Integer clientVersion = 0;
    public static String bbsType = "0";
    public static String loadurl = "";
    public static String loadurlquestionnaire = "";

}
