/*
 * Groups E items into G groups by the string from keyProcess: the first item with a new key
 * creates a group via getNewInstance and headerProcess, then groupProcess runs for every item,
 * that first one included. Groups keep first-appearance order, so keys A, B, A give two groups,
 * with A's group processed twice.
 */
package br.com.solsaza.util.list;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class AbstractParseToList<G, E> implements ParseToList<G, E> {

	@Override
	public List<G> parseList(List<E> list) {
		List<G> grupoList = new ArrayList<G>();

		if (list != null) {

			Map<String, G> check = new HashMap<String, G>();
			
			for (E e : list) {
				
				String key = keyProcess(e);
				if (!check.containsKey(key)) {
					check.put(key, getNewInstance());
					headerProcess(e, check.get(key));
					grupoList.add(check.get(key));
				}
				groupProcess(e, check.get(key));
			}
		}

		return grupoList;
	}
	
	@Override
	public List<G> parseList(List<E> list, List<G> grupoList) {
		
		// Existing groups are indexed by keyProcessByGrupo, the first winning on duplicate keys,
		// so matching items join them and unseen keys are appended to the passed list itself.
		Map<String, G> check = new HashMap<String, G>();
		
		if(grupoList == null){
			grupoList = new ArrayList<G>();
		} else {
			for (G g : grupoList) {
				String key = keyProcessByGrupo(g);
				if (!check.containsKey(key)) {
					check.put(key, g);
				}
			}
		}
		
		if (list != null) {

			for (E e : list) {
				
				String key = keyProcess(e);
				if (!check.containsKey(key)) {
					check.put(key, getNewInstance());
					headerProcess(e, check.get(key));
					grupoList.add(check.get(key));
				}
				groupProcess(e, check.get(key));
			}
		}

		return grupoList;
	}


	@Override
	public abstract String keyProcess(E e);

	public abstract String keyProcessByGrupo(G g);
	
	protected abstract G getNewInstance();

	protected abstract void headerProcess(E e, G g);
	
	protected abstract void groupProcess(E e, G g);
}
