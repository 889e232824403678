// Stand-in for the bPermissions plug-in's API, written from what LandeRex calls.
package de.bananaco.bpermissions.api;

public enum CalculableType { USER }
