package br.com.solsaza.rpc.android.core.iteractor.service;

public class PlaceholderServiceTwo {
}
