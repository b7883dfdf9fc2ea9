package com.allenliu.versionchecklib.v2.builder;

/**
 * Stand-in for the versionchecklib library's DownloadBuilder, which no registry here serves.
 * FlashActivity only declares a field of this type and calls none of its members.
 */
public class DownloadBuilder {
}
