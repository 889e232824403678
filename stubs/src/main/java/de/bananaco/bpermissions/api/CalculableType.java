package de.bananaco.bpermissions.api;

/** Stand-in for the bPermissions plug-in's API, written from what LandeRex calls. */
public enum CalculableType { USER }
