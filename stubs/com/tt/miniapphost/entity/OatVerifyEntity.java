/*
 * Stand-in for the mini-app host's OAT verification result (outside code): what the launch's
 * check of the app's signed package found. The timeline keeps it with the page's open event.
 */
package com.tt.miniapphost.entity;

public class OatVerifyEntity {
}
