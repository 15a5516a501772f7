package app.wordviewmodel

import entities.MaterialDraft

/**
 * Passes the MaterialDraft to insertMaterial; the caller supplies the scope.
 */
class InsertMaterialCoroutine(private val material: MaterialDraft, private val viewModel: WordViewModel) {
    suspend operator fun invoke() {
        viewModel.repository.words.insertMaterial(material)
    }
}
