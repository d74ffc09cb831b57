/*
 * Stand-in for the hybrid container SDK's (bullet) schema model of a Lynx/web kit page (outside
 * code): the page's schema params, of which the callers here read none.
 */
package com.bytedance.ies.bullet.service.schema.model;

public class BDXLynxKitModel {
}
